/*
 * Storage permission gate shown as a non-cancelable dialog over an activity.
 * createDisclaimerDialog inflates the layout and shows the dialog. Its button calls
 * requestRuntimePermission, which passes Dexter's result to one shared listener. If every
 * permission is granted, the gate closes. Any other result opens an alert that leads to the app's
 * system settings page, while the gate stays up underneath it.
 */
package com.zennora.connection.analyzer.speedtest.dialogs

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.DialogDisclaimerBinding
import com.zennora.connection.analyzer.speedtest.utils.ShortenMultiplePermissionListener

/**
 * Blocking dialog that asks for storage access. It is dismissed only when the permission check
 * reports every permission granted, or at once from Android 11 (R), where none is asked.
 */
class DisclaimerDialog(var context: Activity) : Dialog(context) {

    /**
     * Inflated in createDisclaimerDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogDisclaimerBinding

    fun createDisclaimerDialog() {
        binding = DialogDisclaimerBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // With cancel disabled, neither back nor an outside tap closes the gate, so it closes only
        // through the permission or error listener.
        setCancelable(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ClickShrinkUtils.applyClickShrink(binding.permissionButton)
        binding.permissionButton.setOnClickListener {
            requestRuntimePermission()
        }
        show()
    }

    /**
     * Shared by both request branches, so any denial, permanent or not, ends in the settings
     * prompt.
     */
    private val multiplePermissionsListener: ShortenMultiplePermissionListener =
        object : ShortenMultiplePermissionListener() {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    dismiss()
                } else {
                    // The gate is not dismissed here, so after coming back from settings the user
                    // can press the button again to re-run the check.
                    showDialog()
                }
            }
        }

    fun requestRuntimePermission() {
        // Storage permissions are requested only up to Android 10 (Q). Later versions ask for none:
        // Dexter reports that empty request as an error, which dismisses the dialog.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            Dexter.withContext(context)
                .withPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .withListener(multiplePermissionsListener)
                .check()
        } else {
            Dexter.withContext(context)
                .withPermissions()
                .withListener(multiplePermissionsListener)
                .withErrorListener { dismiss() }
                .check()
        }
    }

    private fun showDialog() {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("Permission Settings")
            .setMessage("Click Settings->Permission to manually set permissions to use this Application")
            .setPositiveButton(
                "Settings"
            ) { di: DialogInterface, i: Int ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package-scheme URI with this app's name makes the settings screen open on this
                // app's details page.
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                // The result goes to the host activity's onActivityResult with request code 101,
                // not to this dialog.
                ActivityCompat.startActivityForResult(
                    context,
                    intent,
                    101,
                    null
                )
                di.dismiss()
            }
            .setNegativeButton(
                "Cancel"
            ) { di: DialogInterface, i: Int -> di.dismiss() }
            .setIcon(R.drawable.ic_permission).show()
    }
}
