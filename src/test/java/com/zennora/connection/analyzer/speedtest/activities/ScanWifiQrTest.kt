/*
 * Runs the QR scanner end to end on a generated picture. scan draws a QR code of the given text,
 * saves it as a PNG in a temporary folder, and passes its path to the scanner library through a
 * system property. It then opens ScanWifiActivity and waits for it to start the details screen,
 * and replays that intent into QRScannerActivity, whose views and buttons the tests check. Native
 * graphics mode makes the bitmap actually drawn and compressed. The property is cleared after each
 * test so that no later scan reads an old picture.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zennora.connection.analyzer.speedtest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Scanning a QR code: a QR code seen by the scanner opens its details; copy, share and Wi-Fi settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanWifiQrTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun noCamera() {
        System.clearProperty(CodeScanner.PICTURE_PROPERTY)
    }

    /** Puts a picture of a QR code of text before the camera and returns the details screen it opens. */
    private fun scan(text: String): QRScannerActivity {
        // newFile fails if the file already exists, so scan can be called at most once per test.
        val picture = folder.newFile("code.png")
        val code = BarcodeEncoder().createBitmap(MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400))
        picture.outputStream().use { code.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty(CodeScanner.PICTURE_PROPERTY, picture.path)

        val scanner = Robolectric.buildActivity(ScanWifiActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        // Polls for up to 15 s of real time, pumping the main looper so the decoded result can
        // start the details activity.
        while (shadowOf(scanner).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val details = shadowOf(scanner).nextStartedActivity
        // Failing here gives a clear message instead of a null intent in the next line.
        assertNotNull("the scanner opened nothing", details)
        return Robolectric.buildActivity(QRScannerActivity::class.java, details).setup().get()
    }

    private fun QRScannerActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun QRScannerActivity.shown(id: Int) = findViewById<View>(id).visibility

    @Test
    fun wifiCodeShowsItsDetailsToCopyShareAndJoin() {
        val details = scan("WIFI:S:Cafe;P:latte42;T:WPA;")
        assertEquals(View.VISIBLE, details.shown(R.id.wifiQRLayout))
        assertEquals(View.GONE, details.shown(R.id.LinkLayout))
        assertEquals("Cafe", details.text(R.id.tvWifiNameValue))
        assertEquals("latte42", details.text(R.id.tvPasswordValue))
        assertEquals("WPA", details.text(R.id.tvTypeValue))
        // The copy and share actions both use this three-line text.
        val wifi = "SSID: Cafe\nPassword: latte42\nType: WPA"

        details.findViewById<View>(R.id.tvCopy).performClick()
        val clipboard = details.getSystemService(ClipboardManager::class.java)
        assertEquals(wifi, clipboard.primaryClip!!.getItemAt(0).text)

        details.findViewById<View>(R.id.tvShare).performClick()
        val chooser = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // This typed getParcelableExtra overload exists only from API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", send.type)
        assertEquals(wifi, send.getStringExtra(Intent.EXTRA_TEXT))

        details.findViewById<View>(R.id.btnConnectWiFi).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(details).nextStartedActivity.action)
    }

    @Test
    fun wifiCodeWithFieldsInAnyOrderAndEscapesShowsItsDetails() {
        // A raw string, so the backslashes reach the scanner as written. T comes first, and \;, \\
        // and \: are escapes, so the name decodes to Cafe:Bar and the password to pa;ss\.
        val details = scan("""WIFI:T:WEP;P:pa\;ss\\;S:Cafe\:Bar;;""")
        assertEquals(View.VISIBLE, details.shown(R.id.wifiQRLayout))
        assertEquals("Cafe:Bar", details.text(R.id.tvWifiNameValue))
        assertEquals("""pa;ss\""", details.text(R.id.tvPasswordValue))
        assertEquals("WEP", details.text(R.id.tvTypeValue))
    }

    @Test
    fun linkCodeOpensTheLinkView() {
        // Text that is not a Wi-Fi code shows the link view and hides the Wi-Fi view.
        val details = scan("https://example.org/menu")
        assertEquals(View.GONE, details.shown(R.id.wifiQRLayout))
        assertEquals(View.VISIBLE, details.shown(R.id.LinkLayout))
        assertEquals("https://example.org/menu", details.text(R.id.linkTV))
    }
}
