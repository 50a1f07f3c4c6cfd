/*
 * Starts MainActivity from the given WifiFragment when invoked; requireContext throws if the
 * fragment has no context then.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import android.content.Intent

import com.valletra.wifianalyzer.MainActivity

internal class OpenMainAction(private val fragment: WifiFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
    }
}
