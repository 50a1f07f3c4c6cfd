/*
 * Full-screen bottom sheet with an exit button and an optional native ad. onCreate inflates the
 * layout and starts a shimmer placeholder. A remote config flag then decides whether the shimmer
 * and the ad frame go to NativeAds or are both hidden. Pressing exit closes the sheet and finishes
 * every activity in the task's affinity.
 */
package com.zennora.connection.analyzer.speedtest.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.ads.NativeAds
import com.zennora.connection.analyzer.speedtest.databinding.ExitDialogBottomSheetBinding
import com.zennora.connection.analyzer.speedtest.utils.RemoteConfigData

class ExitDialogBottomSheet(
    val activity: Activity
) : BottomSheetDialog(activity) {

    private lateinit var binding: ExitDialogBottomSheetBinding
    /**
     * Placeholder shown while the ad area waits; it is handed to NativeAds together with the ad
     * frame.
     */
    private var shimmerFrameLayout: ShimmerFrameLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExitDialogBottomSheetBinding.inflate(layoutInflater)
        // Window features must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(binding.root)

        // Makes the sheet's window fill the screen in both directions.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        shimmerFrameLayout = binding.shimmerContainerExitDialog
        shimmerFrameLayout?.visibility = View.VISIBLE
        shimmerFrameLayout?.startShimmer()
        // The ad loads only when the remote value is exactly 1. Otherwise the ad frame and the
        // shimmer are hidden.
        if (RemoteConfigData.remoteAdSettings.admob_native_ad_exit_dialog.value == 1) {
            showAdExit()
        } else {
            binding.bottomDialogFrameExit.visibility = View.GONE
            shimmerFrameLayout?.stopShimmer()
            shimmerFrameLayout?.visibility = View.GONE
        }
        this.setOnDismissListener(dismissListener)

        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        ClickShrinkUtils.applyClickShrink(binding.exitButtonExitDilaog)
        binding.exitButtonExitDilaog.setOnClickListener {
            dismiss()
            // finishAffinity finishes this activity and the ones below it in the task that share
            // its affinity.
            activity.finishAffinity()
        }
    }

    private fun showAdExit() {
        // The ad unit id is read from string resources; the shimmer and frame are the views
        // prepared in onCreate.
        NativeAds.loadNativeAd(
            shimmerFrameLayout,
            activity,
            null,
            binding.bottomDialogFrameExit,
            R.string.admob_native_ad_exit_dialog
        )
    }

    private val dismissListener = DialogInterface.OnDismissListener {
    }
}
