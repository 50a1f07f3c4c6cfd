/*
 * Builds and shows a dialog describing one Wi-Fi network. createWifiInfo inflates the layout,
 * shows the dialog, fills its text fields from the WifiNetwork, and then sets up the connect
 * button based on whether the device is already on that network's SSID. The binding is kept in a
 * field, so after each call it points at the most recently created dialog.
 */
package com.zennora.connection.analyzer.speedtest.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.LayoutInflater
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.DialogWifiInfoBinding
import com.zennora.connection.analyzer.speedtest.model.WifiNetwork
import com.zennora.connection.analyzer.speedtest.utils.disable
import com.zennora.connection.analyzer.speedtest.utils.enable
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifiOf
import javax.inject.Inject

class WifiInfoDialog @Inject constructor(){
    /**
     * This is reassigned on every call to createWifiInfo, and reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding : DialogWifiInfoBinding
    fun createWifiInfo(mContext: Activity, network: WifiNetwork) {
        val dialog = Dialog(mContext)
        binding = DialogWifiInfoBinding.inflate(LayoutInflater.from(mContext))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        // A transparent window background means only what the inflated layout draws is visible
        // around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown before the fields are filled, and the views update in place because
        // the binding root is the dialog's content.
        dialog.show()

        binding.apply {

            ssidInfo.text = network.wifiName
            bssidInfo.text = network.wifiMac
            capabilitiesInfo.text = network.wifiEnycryption
            // A strength of -62, for example, displays as "-62 dBm".
            levelInfo.text = "${network.wifiStrength} dBm"
            frequencyInfo.text = network.wififrequency.toString()
            channelWidthInfo.text = network.wifichannelWidth.toString()
            channelFreqOneInfo.text = network.wificenterFreq1.toString()
            channelFreqZeroInfo.text = network.wificenterFreq0.toString()
            timestampInfo.text = network.wifitimestamp.toString()

            // Already connected networks get a disabled button; others open the system Wi-Fi settings
            if (isConnectedToWifiOf(mContext, network.wifiName)) {

                connectButton.setImageResource(R.drawable.coonected_btn)
                disable(connectButton)

            } else {
                connectButton.setImageResource(R.drawable.ic_connect_button)
                enable(connectButton)
                // Only the enabled branch gets the shrink effect on click.
                ClickShrinkUtils.applyClickShrink(connectButton)

                connectButton.setOnClickListener {
                    // Dismissing first means the dialog is gone when the user comes back from the
                    // system settings screen.
                    dialog.dismiss()
                    mContext.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
        }
    }
}
