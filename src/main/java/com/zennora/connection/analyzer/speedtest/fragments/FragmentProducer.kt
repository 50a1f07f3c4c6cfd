package com.zennora.connection.analyzer.speedtest.fragments

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment given at construction, on every call.
 */
class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
