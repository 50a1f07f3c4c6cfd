/*
 * Shows one tutorial page whose title, description and image come from the fragment's arguments
 * under the keys "title", "desc" and "image". When no arguments are set, it falls back to empty
 * text and a default drawable.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.TutorialFragmentLayoutBinding

class TutorialFragment : Fragment()
{

    /**
     * Nullable because the binding exists only between onCreateView and onDestroyView.
     */
    private var binding: TutorialFragmentLayoutBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = TutorialFragmentLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title") ?: ""
        val desc = arguments?.getString("desc") ?: ""
        val image = arguments?.getInt("image") ?: R.drawable.ic_tutorial_image1

        binding?.apply {
            tvTitle.text = title
            tvDescription.text = desc
            ivImage.setImageResource(image)
        }
    }

    override fun onDestroyView()
    {
        // Cleared when the view is destroyed, so the fragment, which can outlive its view, keeps
        // no reference to the old views.
        binding = null
        super.onDestroyView()
    }
}
