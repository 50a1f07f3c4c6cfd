/*
 * Checks the Wi-Fi QR flow by decoding the produced pictures with ZXing rather than trusting the
 * views. The share screen writes its bitmap into the static MyConsts.QRCodeBitmap and starts the
 * save screen. The save screen shows that bitmap, recolours it, and saves it to MediaStore or
 * shares it. The static is cleared before each test, so no earlier code can satisfy an assertion.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.utils.MyConsts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Sharing Wi-Fi as a QR code: a Wi-Fi QR code made from name, password and type, tinted, saved and shared. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WifiQrShareTest {
    /**
     * The standard Wi-Fi QR payload for name Home, password abc123 and WEP, the values createCode
     * enters.
     */
    private val wifiText = "WIFI:S:Home;P:abc123;T:WEP;"

    @Before
    fun noCodeYet() {
        MyConsts.QRCodeBitmap = null
    }

    /**
     * Copies every ARGB pixel row by row (stride = width) into one array for ZXing; if no code is
     * found, decode throws, so an unreadable picture fails the test instead of returning text.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * Reads the bytes stored behind picture through the content resolver, so it checks what was
     * written, not the bitmap in memory.
     */
    private fun decode(context: Context, picture: Uri): String {
        val bytes = context.contentResolver.openInputStream(picture)!!.use { it.readBytes() }
        return decode(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    private fun text(activity: SaveQrCodeActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Fills the share screen, picks WEP and creates the code; returns the intent it starts. */
    private fun createCode(): Intent {
        val share = Robolectric.buildActivity(WifiQrShareActivity::class.java).setup().get()
        share.findViewById<EditText>(R.id.wifiNameET).setText("Home")
        share.findViewById<EditText>(R.id.passwordET).setText("abc123")
        // type2 is the WEP label, as wifiText shows.
        share.findViewById<View>(R.id.type2).performClick()
        share.findViewById<View>(R.id.createQrCode).performClick()
        return shadowOf(share).nextStartedActivity
    }

    private fun openSaveScreen(): SaveQrCodeActivity {
        // The save screen gets createCode's intent so it sees its extras; idling then runs work it
        // queued on the main looper before a test touches it.
        val save = Robolectric.buildActivity(SaveQrCodeActivity::class.java, createCode()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return save
    }

    @Test
    fun codeFromNamePasswordAndTypeOpensTheSaveScreen() {
        // The bitmap exists before the save screen does, and the assertSame below shows the save
        // screen displays that very object.
        val next = createCode()
        assertEquals(SaveQrCodeActivity::class.java.name, next.component?.className)
        assertEquals(wifiText, decode(MyConsts.QRCodeBitmap!!))

        val save = Robolectric.buildActivity(SaveQrCodeActivity::class.java, next).setup().get()
        assertEquals("Home", text(save, R.id.wifinameDynamicTV))
        assertEquals("abc123", text(save, R.id.wifinameDynamicPassword))
        assertEquals("WEP", text(save, R.id.wifinameDynamicSecurity))
        val shown = save.findViewById<ImageView>(R.id.qrCodeImage).drawable as BitmapDrawable
        assertSame(MyConsts.QRCodeBitmap, shown.bitmap)
    }

    @Test
    fun theCodeCarriesTheStandardTypeOfTheLabelPicked() {
        val share = Robolectric.buildActivity(WifiQrShareActivity::class.java).setup().get()
        share.findViewById<EditText>(R.id.wifiNameET).setText("Home")
        share.findViewById<View>(R.id.createQrCode).performClick()
        assertEquals("WIFI:S:Home;P:;T:WPA;", decode(MyConsts.QRCodeBitmap!!))
        share.findViewById<View>(R.id.type3).performClick()
        share.findViewById<View>(R.id.createQrCode).performClick()
        assertEquals("WIFI:S:Home;P:;T:nopass;", decode(MyConsts.QRCodeBitmap!!))
    }

    @Test
    fun bothFieldsEmptyShowBothErrors() {
        val share = Robolectric.buildActivity(WifiQrShareActivity::class.java).setup().get()
        share.findViewById<View>(R.id.createQrCode).performClick()
        assertEquals(share.getString(R.string.wifiname_empty), share.findViewById<EditText>(R.id.wifiNameET).error)
        assertEquals(share.getString(R.string.wifipassword_empty), share.findViewById<EditText>(R.id.passwordET).error)
        assertNull(shadowOf(share).nextStartedActivity)
        assertNull(MyConsts.QRCodeBitmap)
    }

    @Test
    fun tintRecoloursTheCode() {
        val save = openSaveScreen()
        // plain is kept because after the tap QRCodeBitmap holds a different bitmap, while plain
        // still has black modules for the search below to find.
        val plain = MyConsts.QRCodeBitmap!!
        val list = save.findViewById<RecyclerView>(R.id.colorRecyclarView)
        // Position 5 is the sixth swatch, which maps to R.color.color6.
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val tinted = MyConsts.QRCodeBitmap!!
        // Scans the flattened index in row-major order for the first black pixel; index i maps to
        // x = i % width, y = i / width, so with width 300 index 905 is (5, 3). Dark modules take
        // the colour, the white corner stays white, and the code still decodes.
        val dark = (0 until plain.width * plain.height).first { plain.getPixel(it % plain.width, it / plain.width) == 0xFF000000.toInt() }
        assertEquals(save.getColor(R.color.color6), tinted.getPixel(dark % plain.width, dark / plain.width))
        assertEquals(0xFFFFFFFF.toInt(), tinted.getPixel(0, 0))
        assertEquals(wifiText, decode(tinted))
        // Of the 16 swatches, only the tapped one shows its selection mark.
        val marks = (0 until 16).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.SelectedImage).visibility }
        assertEquals(List(16) { if (it == 5) View.VISIBLE else View.GONE }, marks)
    }

    @Test
    fun saveWritesThePictureToTheGallery() {
        val save = openSaveScreen()
        save.findViewById<View>(R.id.save).performClick()

        assertEquals(save.getString(R.string.save_image), ShadowToast.getTextOfLatestToast())
        val gallery = shadowOf(save.contentResolver)
        // One insert into the shared images collection and one update that sets IS_PENDING to 0,
        // which publishes the item; the picture at the updated URI must decode to the payload.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.insertStatements.single().uri)
        val published = gallery.updateStatements.single()
        assertEquals(0, published.contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        assertEquals(wifiText, decode(save, published.uri))
        assertNull(shadowOf(save).nextStartedActivity)
    }

    @Test
    fun shareStartsTheShareIntentWithThePicture() {
        val save = openSaveScreen()
        save.findViewById<View>(R.id.share).performClick()

        val chooser = shadowOf(save).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        assertEquals(wifiText, decode(save, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!))
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
