/*
 * Starts ConnectedDevicesActivity from the given WifiFragment when invoked; requireContext throws
 * if the fragment has no context at that moment.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import android.content.Intent

import com.zennora.connection.analyzer.speedtest.activities.ConnectedDevicesActivity

internal class OpenConnectedDevicesAction(private val fragment: WifiFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), ConnectedDevicesActivity::class.java))
    }
}
