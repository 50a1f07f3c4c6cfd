/*
 * Top-level reply of the bounding-box query: a status flag and its entries.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.models

data class GetWifiResponse (
    val State: Boolean,
    val Response: List<Response>
)
