/*
 * Covers the word lookup in Util: choosing a language in the dialog, showing a found meaning in
 * the dictionary dialog, and the toast for a failed lookup. The spans of clickableText must start
 * that same lookup. The lookup runs on the IO dispatcher inside the activity's lifecycleScope, so
 * each test polls the latest dialog or toast with idleUntil.
 */
package com.garviria.ielts_speaking

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garviria.ielts_speaking.util.clickableText
import com.garviria.ielts_speaking.util.showData
import com.garviria.ielts_speaking.util.showDialogLang
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WordLookupTest {

    /**
     * Reads a text view of the latest dialog and returns null while no dialog or no such view
     * exists.
     */
    private fun dialogText(id: Int) = ShadowAlertDialog.getLatestAlertDialog()?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun lookupShowsTheMeaningInTheChosenLanguage() {
        val activity = startMain()
        activity.showDialogLang()
        // Item 1 is the second entry of LANGUAGES, French. Choosing it stores the code and closes
        // the dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        showData(activity.lifecycleScope, "fluent", activity)
        idleUntil { dialogText(R.id.meaning) != null }
        assertEquals("fluent", dialogText(R.id.word))
        assertEquals("French", dialogText(R.id.lang))
        assertEquals("couramment", dialogText(R.id.meaning))
    }

    @Test
    fun failedLookupSaysSoInAToast() {
        val activity = startMain()
        // The server gives no meaning for "zebra", so lookUp returns null and showData shows the
        // toast.
        showData(activity.lifecycleScope, "zebra", activity)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Can't find the meaning of \"zebra\"" }
        val address = System.getProperty("lookup.base_url")
        // At this address the connection fails and lookUp throws, but runCatching in showData
        // turns that into the same toast.
        System.setProperty("lookup.base_url", "http://127.0.0.1:9/")
        try {
            showData(activity.lifecycleScope, "book", activity)
            idleUntil { ShadowToast.getTextOfLatestToast() == "Can't find the meaning of \"book\"" }
        } finally {
            // stubServer sets lookup.base_url only once per JVM, so the address must be put back
            // here for later tests.
            System.setProperty("lookup.base_url", address)
        }
    }

    @Test
    fun tappingAWordOfAClickableTextLooksItUp() {
        val activity = startMain()
        val view = TextView(activity).apply { text = "a good habit" }
        view.clickableText(activity.lifecycleScope, activity)
        val text = view.text as Spanned
        // The spans are the words "a" at 0, "good" at 2 and "habit" at 7 of "a good habit".
        // single() demands exactly one span starting at 7.
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == 7 }
        span.onClick(view)
        idleUntil { dialogText(R.id.word) == "habit" }
        // No language was chosen in this test, so the first code of LANGUAGES, vi, applies and the
        // meaning is the Vietnamese one.
        assertEquals("thói quen", dialogText(R.id.meaning))
    }
}
