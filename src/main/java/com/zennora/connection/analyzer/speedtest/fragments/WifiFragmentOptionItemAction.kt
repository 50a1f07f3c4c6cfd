/*
 * Maps a tapped option position in WifiFragment to its screen. Positions 0 to 8 each hand
 * InterstitialAdUpdated an action that starts one activity. Positions 1 and 3 need location
 * permission first, and position 7 needs camera permission. When location permission is missing,
 * whereToGo records the target name before the request is made. Any position outside 0 to 8 does
 * nothing beyond raising the counter.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import com.zennora.connection.analyzer.speedtest.ads.InterstitialAdUpdated
import com.zennora.connection.analyzer.speedtest.utils.countForOdd
import com.zennora.connection.analyzer.speedtest.utils.whereToGo

// Opens the screen for the tapped option after an interstitial ad, asking for permissions first where needed.
internal fun WifiFragment.runOptionItemAction(position: Int) {
    // countForOdd rises on every call, even for positions with no branch or when a permission
    // request replaces the ad.
    countForOdd++
    when (position) {
        0 -> InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(), OpenWifiNetworkAction(this))

        1 -> if (checkLocationPermissions()) {
            InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(), OpenShowPasswordDummyAction(this))
        } else {
            whereToGo = "ShowPasswordDummyActivity"
            requestLocationPermissions()
        }

        2 -> {
            firebaseAnalytics.logEvent("Wifi_Generator_event", null)
            InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(), OpenPasswordGeneratorAction(this))
        }

        3 -> if (checkLocationPermissions()) {
            InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(), OpenWifiMapAction(this))
        } else {
            whereToGo = "ActivityWifiMap"
            requestLocationPermissions()
        }

        4 -> {
            firebaseAnalytics.logEvent("Speed_Test_event", null)
            InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(), OpenSpeedTestAction(this))
        }

        5 -> InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(), OpenConnectedDevicesAction(this))

        6 -> InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(),
            OpenWifiQrShareAction(this)
        )

        // Unlike positions 1 and 3, no whereToGo target is set before the camera request.
        7 -> if (checkCameraPermission()) {
            InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(), OpenScanWifiAction(this))
        } else {
            requestCameraPermission()
        }

        8 -> InterstitialAdUpdated.instance.showInterstitialAdNew(requireActivity(), OpenMainAction(this))
    }
}
