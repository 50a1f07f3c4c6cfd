/*
 * Shows the result of a scanned QR code in one of two modes: Wi-Fi details or a plain link, chosen
 * from the intent extras read in onCreate. The extras are copied into fields once. updateUI,
 * copyDataToClipboard and shareData then repeat the same emptiness test on link, so the visible
 * layout, the copied text and the shared text always follow the same mode. The connect button only
 * opens the system Wi-Fi settings and does not join any network itself.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.databinding.ActivityQrscannerBinding
import com.zennora.connection.analyzer.speedtest.utils.fullScreenCall

class QRScannerActivity : AppCompatActivity() {
    /**
     * These are filled once from the launching intent in onCreate and read by the display, copy
     * and share paths; nothing else in this class changes them.
     */
    private var ssid: String? = null
    private var password: String? = null
    private var type: String? = null
    private var link: String? = null
    private lateinit var binding: ActivityQrscannerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrscannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fullScreenCall(this)
        binding.back.setOnClickListener {
            onBackPressed()
        }

        // The extras must be read before updateUI runs, because updateUI and every click handler
        // rely on these fields.
        if (intent != null) {
            ssid = intent.getStringExtra("SSID")
            link = intent.getStringExtra("LINK")
            password = intent.getStringExtra("PASSWORD")
            type = intent.getStringExtra("TYPE")
        }

        updateUI()

        binding.tvCopy.setOnClickListener {
            copyDataToClipboard()
        }

        binding.tvShare.setOnClickListener {
            shareData()
        }

        binding.btnConnectWiFi.setOnClickListener {
            openWifiSettings()
        }
    }

    /**
     * Opens the system Wi-Fi settings screen; the scanned SSID and password are not passed along,
     * so the user joins the network by hand.
     */
    private fun openWifiSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_WIFI_SETTINGS
        startActivity(intent)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        Log.d("onBackPressed", "onBackPressed:2 ")
    }
    private fun updateUI() {
        // An empty link selects the Wi-Fi layout and hides the link layout; any other value shows
        // only the link text. For example, a LINK extra of "" with SSID "Home" shows Home, its
        // password and its type.
        if(link.toString().isEmpty()){
            binding.wifiQRLayout.visibility = View.VISIBLE
            binding.LinkLayout.visibility = View.GONE
            binding.tvPasswordValue.text = password
            binding.tvWifiNameValue.text = ssid
            binding.tvTypeValue.text = type
        }else{
            binding.wifiQRLayout.visibility = View.GONE
            binding.LinkLayout.visibility = View.VISIBLE
            binding.linkTV.text = link
        }
    }

    private fun copyDataToClipboard() {
        if(link.toString().isEmpty()){
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Wi-Fi mode copies three labelled lines, such as SSID: Home, Password: abc123, Type:
            // WPA, under the clip label "WiFi Data"; the link branch reuses that label but copies
            // the bare link.
            val clip = ClipData.newPlainText("WiFi Data", "SSID: $ssid\nPassword: $password\nType: $type")
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, getString(R.string.data_copied_to_clipboard1), Toast.LENGTH_SHORT).show()
        }else{
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("WiFi Data", "$link")
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, getString(R.string.data_copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareData() {
        if(link.toString().isEmpty()){
            // Inside apply, type refers to the Intent's MIME type, so the activity's security type
            // field has to be reached through this@QRScannerActivity.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "SSID: $ssid\nPassword: $password\nType: ${this@QRScannerActivity.type}")
            }
            // The chooser offers any app that accepts ACTION_SEND with text/plain; shared link
            // text gets a "Link: " prefix, while copied link text does not.
            startActivity(Intent.createChooser(shareIntent, "Share WiFi Data"))
        }else{
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "Link: $link")
            }
            startActivity(Intent.createChooser(shareIntent, "Share Link"))
        }
    }
}
