/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
