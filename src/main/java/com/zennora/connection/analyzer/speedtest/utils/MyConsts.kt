/*
 * Process-wide mutable singleton whose fields any caller can read and overwrite, holding values
 * until the process ends.
 */
package com.zennora.connection.analyzer.speedtest.utils

import android.graphics.Bitmap
import com.google.android.gms.ads.nativead.NativeAd

object MyConsts {

     var nativeAdLanguage: NativeAd?= null
    var mLastClickTime: Long = 0
    var QRCodeBitmap:Bitmap?=null
    var isTimer = false
    var connectedWifiName=""
    var is30Sec=true
}
