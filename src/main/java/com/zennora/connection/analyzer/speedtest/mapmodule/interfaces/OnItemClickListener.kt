/*
 * Callback that hands a clicked Wi-Fi Response entry to its listener.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.interfaces

import com.zennora.connection.analyzer.speedtest.mapmodule.models.Response

interface OnItemClickListener {
    fun onItemClick(response: Response)
}
