/*
 * Takes a GpsStatus value and does nothing for Enabled, Disabled or any other status, since every
 * branch yields Unit.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import com.zennora.connection.analyzer.speedtest.utils.GpsStatus

internal object GpsStatusHandler : Function1<GpsStatus, Unit> {
    override fun invoke(status: GpsStatus) {
        when (status) {
            GpsStatus.Enabled -> Unit

            GpsStatus.Disabled -> Unit

            else -> Unit
        }
    }
}
