/*
 * Debounces clicks: a tap within defaultInterval milliseconds of the last accepted tap is dropped,
 * timed on the monotonic elapsed-realtime clock.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Dropped taps leave lastTimeClicked unchanged, so with 1000: accepted at 5000, 5600
        // dropped, 6000 accepted.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick.invoke(v)
    }
}
