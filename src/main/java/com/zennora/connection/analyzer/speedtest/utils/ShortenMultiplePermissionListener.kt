package com.zennora.connection.analyzer.speedtest.utils

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * A Dexter listener that needs only the result: a rationale request goes straight on to the system prompt.
 */
open class ShortenMultiplePermissionListener : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {}

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}
