/*
 * Tests Home's back-press flow. back() sends a back press through the dispatcher, idles the
 * looper, and returns the dialog that opened last. Until a rating is stored, a back press shows
 * the rating dialog. Submitting stars mails the feedback through a chooser and marks the app
 * rated, and after that a back press shows the exit sheet. startedIntents drains every started
 * intent, so each call returns only the activities started since the previous drain.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.facebook.shimmer.ShimmerFrameLayout
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.dialogs.ExitDialogBottomSheet
import com.zennora.connection.analyzer.speedtest.utils.SharedPrefUtilsRate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Rate and exit: Home's back press asks for a rating until the app is rated, then offers the exit sheet. */
@RunWith(RobolectricTestRunner::class)
class RateAndExitTest {
    /**
     * A field initializer, so each test gets a freshly set-up Home screen.
     */
    private val home = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()

    private fun back(): Dialog {
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * generateSequence stops at the first null, which is when the queue of started activities is
     * empty.
     */
    private fun startedIntents() = generateSequence { shadowOf(home).nextStartedActivity }.toList()

    @Test
    fun threeStarsMailTheFeedbackAndMarkTheAppRatedThenBackOffersTheExitSheet() {
        val rate = back()
        // Three stars already show the unhappy emoji text.
        rate.findViewById<RatingBar>(R.id.ratingbar).rating = 3f
        assertEquals("Oh, no!", rate.findViewById<android.widget.TextView>(R.id.emojiExpressionTxt).text.toString())
        rate.findViewById<EditText>(R.id.editText).setText("Loads fast")
        rate.findViewById<View>(R.id.reteusBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(rate.isShowing)
        assertTrue(SharedPrefUtilsRate.isAppAlReadyRated())
        // single() fails if there is no chooser or more than one.
        val chooser = startedIntents().single { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The mail body holds the rating as a float out of 5 and the typed feedback.
        assertTrue(text, text.contains("RattingStars: 3.0/5") && text.contains("Feedback:Loads fast"))

        val exit = back()
        assertTrue(exit is ExitDialogBottomSheet && exit.isShowing)
        // the exit ad is switched off by default: its shimmer is hidden and stopped
        val shimmer = exit.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerExitDialog)
        assertEquals(View.GONE, shimmer.visibility)
        assertFalse(shimmer.isShimmerStarted)
        exit.findViewById<View>(R.id.exit_button_exit_dilaog).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun submittingWithoutStarsClosesTheDialogAndLeavesTheAppUnrated() {
        val rate = back()
        rate.findViewById<View>(R.id.reteusBtn).performClick()
        assertFalse(rate.isShowing)
        assertFalse(SharedPrefUtilsRate.isAppAlReadyRated())
        assertTrue(startedIntents().none { it.action == Intent.ACTION_CHOOSER })
        // Without a stored rating, the next back press does not show the exit sheet.
        assertFalse(back() is ExitDialogBottomSheet)
    }
}
