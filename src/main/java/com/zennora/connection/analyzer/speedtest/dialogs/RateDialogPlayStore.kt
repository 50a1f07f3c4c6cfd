/*
 * Simpler rating dialog: createRateUsDialog inflates its layout, keeps it cancelable with a
 * transparent window background, and shows it.
 */
package com.zennora.connection.analyzer.speedtest.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.RatingBar
import com.zennora.connection.analyzer.speedtest.databinding.RateDialogBinding

class RateDialogPlayStore(var context: Activity) : Dialog(context), RatingBar.OnRatingBarChangeListener {
    private lateinit var binding: RateDialogBinding
    private var isRateUs: Boolean = true

    fun createRateUsDialog() {
        binding = RateDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        show()
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // The lateinit binding is read here, so this throws if it runs before createRateUsDialog;
        // toInt makes any rating under 5 count as 4 or less.
        binding.apply {
            if (rating.toInt() <= 4) {
                isRateUs = false
            }
        }
    }
}
