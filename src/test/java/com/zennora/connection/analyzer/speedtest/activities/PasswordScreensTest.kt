/*
 * Tests the password generator and the fixed teaser list. The generator activity is built lazily
 * on first use, and JUnit creates a new test instance for each method, so every test starts from
 * the generator's defaults. As the tests show, those defaults are a length of 8, with symbols
 * selected and numbers not. click pumps the main looper after each tap so that text updates and
 * toasts are in place before they are read.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zennora.connection.analyzer.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The password generator and the show-passwords teaser. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreensTest {
    private val generator by lazy { Robolectric.buildActivity(PasswordGeneratorActivity::class.java).setup().get() }

    private fun click(id: Int) {
        generator.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownLength() = generator.findViewById<TextView>(R.id.number).text.toString().toInt()
    private fun password() = generator.findViewById<EditText>(R.id.editText).text.toString()
    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun lengthStepsFrom8To15WithAToastAtEachLimit() {
        // The length starts at 8, so the first decrement is refused with the minimum toast.
        click(R.id.decrement)
        assertEquals(generator.getString(R.string.minimum_is_8_characters), lastToast())
        // Seven increments step the length from 9 up to 15.
        for (expected in 9..15) {
            click(R.id.increment)
            assertEquals(expected, shownLength())
        }
        // Going past 15 is refused: the length stays at 15 and the limit toast appears.
        click(R.id.increment)
        assertEquals(15, shownLength())
        assertEquals(generator.getString(R.string.limit_is_15_only_characters), lastToast())
        click(R.id.decrement)
        assertEquals(14, shownLength())
    }

    @Test
    fun symbolsAndNumbersGiveAPasswordOfTheShownLengthFromThoseSetsThatCopies() {
        click(R.id.number_btn)
        // Numbers are now selected along with the default symbols, and the length is 8 + 3 = 11.
        repeat(3) { click(R.id.increment) }
        val symbols = "!@#$%^&*()_+{}[]|"
        val used = StringBuilder()
        // Twenty passwords make it very likely that both the digit set and the symbol set show up
        // somewhere.
        repeat(20) {
            click(R.id.btn_generate)
            val password = password()
            assertEquals(shownLength(), password.length)
            assertTrue(password, password.all { it.isDigit() || it in symbols })
            used.append(password)
        }
        assertTrue("no digit in 20 passwords", used.any { it.isDigit() })
        assertTrue("no symbol in 20 passwords", used.any { it in symbols })

        click(R.id.copy)
        val clipboard = generator.getSystemService(ClipboardManager::class.java)
        // Copy puts the password currently in the field on the clipboard.
        assertEquals(password(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(generator.getString(R.string.text_copied_to_clipboard), lastToast())
    }

    @Test
    fun withNoSetChosenTheToastAsksForOneAndNothingIsGenerated() {
        // Deselecting symbols, the only set chosen by default, leaves no set at all.
        click(R.id.symbols)
        click(R.id.btn_generate)
        assertEquals("", password())
        assertEquals(generator.getString(R.string.please_select_an_option_to_generate_password), lastToast())
    }

    @Test
    fun teaserShowsItsFixedListAndItsBackIconClosesIt() {
        val teaser = Robolectric.buildActivity(ShowPasswordDummyActivity::class.java).setup().get()
        // The teaser's row numbers have gaps; each number names a pair of view ids that id() looks
        // up by name.
        val rows = listOf(1, 2, 3, 4, 5, 6, 7, 9, 11)
        val names = rows.map { teaser.findViewById<TextView>(id("wifiName$it")) }
        val passwords = rows.map { teaser.findViewById<TextView>(id("password$it")) }
        (names + passwords).forEach {
            assertTrue(it.isShown)
            assertTrue(it.text.isNotBlank())
        }
        // All nine network names differ.
        assertEquals(rows.size, names.map { it.text.toString() }.distinct().size)

        teaser.findViewById<View>(R.id.backIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(teaser.isFinishing)
    }

    /**
     * Looks up the view id by field name through reflection; getField throws NoSuchFieldException
     * if there is no such id.
     */
    private fun id(name: String) = R.id::class.java.getField(name).getInt(null)
}
