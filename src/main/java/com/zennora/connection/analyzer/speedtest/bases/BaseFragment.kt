/*
 * Fragment base that calls checkLocalization with the fragment's context each time one is created.
 */
package com.zennora.connection.analyzer.speedtest.bases

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zennora.connection.analyzer.speedtest.utils.checkLocalization

open class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext throws if the fragment is not attached.
        checkLocalization(requireContext())
    }
}
