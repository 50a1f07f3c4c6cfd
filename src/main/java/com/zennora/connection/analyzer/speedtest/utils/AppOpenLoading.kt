/*
 * Shows a full-screen, white, centred loading dialog bound to an activity, and can replace the
 * layout's heading with a message from the caller. Dismissal goes ahead only while the dialog is
 * showing and the owning activity is not finishing, and any exception it throws is swallowed.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.zennora.connection.analyzer.speedtest.R

class AppOpenLoading(
    private val context: Activity,
    private val message: String = ""
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_dialog)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // An empty message keeps whatever heading the layout already defines.
        if (message.isNotEmpty()) {
            findViewById<TextView>(R.id.heading).text = message
        }
    }

    override fun dismiss() {
        try {
            if (isShowing && !context.isFinishing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
