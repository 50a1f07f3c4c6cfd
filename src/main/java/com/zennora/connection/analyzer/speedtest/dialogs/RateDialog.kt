/*
 * Rating dialog whose send button acts on the last star value. Above 4, it opens rateUs and
 * records the app as rated. At 4 or fewer, it sends the typed text by email. createRateUsDialog
 * must run first, since it inflates the binding that onRatingChanged updates and registers this
 * class as the rating bar's listener.
 */
package com.zennora.connection.analyzer.speedtest.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.DialogRateUsBinding
import com.zennora.connection.analyzer.speedtest.utils.rateUs
import com.zennora.connection.analyzer.speedtest.utils.sendEmailText
import com.zennora.connection.analyzer.speedtest.utils.SharedPrefUtilsRate

class RateDialog(var context: Activity) : Dialog(context), RatingBar.OnRatingBarChangeListener {
    private lateinit var binding: DialogRateUsBinding
    /**
     * True by default, so pressing send without touching the stars takes the rateUs path.
     */
    private var isRateUs: Boolean = true

    fun createRateUsDialog() {
        binding = DialogRateUsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.ratingBarRateDialog.onRatingBarChangeListener = this

        ClickShrinkUtils.applyClickShrink(binding.sendFeedback)
        binding.sendFeedback.setOnClickListener {
            // The dialog closes before the store or mail app is launched.
            dismiss()
            if (isRateUs) {
                context.rateUs()
                SharedPrefUtilsRate.setAppisRated()
            } else {
                context.sendEmailText(binding.etThoughts.text.toString())
            }
        }

        ClickShrinkUtils.applyClickShrink(binding.cancelFeedback)
        binding.cancelFeedback.setOnClickListener {
            dismiss()
        }

        show()
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // toInt truncates, so 4.5 stars becomes 4 and counts as low; only a full 5 picks the
        // rateUs path.
        if (rating.toInt() <= 4) {
            isRateUs = false
            binding.thought.text = context.getString(R.string.do_you_have_any_thought_you_would_like_to_share)
            binding.sendFeedback.setImageResource(R.drawable.ic_send_button)
            // The text box is shown only on the low-rating path, and its contents become the email
            // body.
            binding.etThoughts.visibility = View.VISIBLE
        } else {
            isRateUs = true
            binding.thought.text = context.getString(R.string.please_share_this_rating)
            binding.etThoughts.visibility = View.GONE
            binding.sendFeedback.setImageResource(R.drawable.ic_continue_button_rate_us)
        }
    }
}
