/*
 * Always returns the fragment it was built with, typed as a plain Fragment.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import androidx.fragment.app.Fragment

public class ThisFragmentProducer<T : Fragment> public constructor(private val fragment: T) :
    () -> Fragment {
    public override fun invoke(): Fragment {
        return this.fragment
    }
}
