package com.garviria.ielts_speaking.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.garviria.ielts_speaking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

/** The languages that a looked-up word is translated into, by code; the first is the default. */
private val LANGUAGES = linkedMapOf("vi" to "Vietnamese", "fr" to "French", "es" to "Spanish", "zh" to "Chinese")

/** The lookup service. Set by the system property lookup.base_url; the stand-in in stubs/ serves it. */
private fun lookupBaseUrl(): String = System.getProperty("lookup.base_url", "http://localhost:8765/")

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOn")
fun Context.showToast(text: String) = showToast(this, text)

/** Plays the click sound of the favourite buttons; its player is released when the sound ends. */
fun playClickSound(context: Context) {
    // The player releases itself when the sound ends, so each tap creates a new one and no player
    // is kept between taps.
    MediaPlayer.create(context, R.raw.click_btn).apply { setOnCompletionListener { it.release() } }.start()
}

fun hideKeyboard(activity: Activity, view: View?) {
    // Without a view, the focused view's window is used. When neither exists there is no keyboard
    // to hide, so nothing happens.
    val token = (view ?: activity.currentFocus)?.windowToken ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(token, 0)
}

@JvmName("hideKeyboardOf")
fun Activity.hideKeyboard(view: View?) = hideKeyboard(this, view)

private fun Context.languagePrefs() = getSharedPreferences("language", Context.MODE_PRIVATE)

/** The code of the language chosen in the language dialog. */
private fun chosenLanguage(context: Context): String =
    context.languagePrefs().getString("lang", LANGUAGES.keys.first())!!

/** The language dialog: the choice is kept for the next lookups. */
fun showDialogLang(context: Context) {
    // The codes keep the insertion order of LANGUAGES, so index "which" maps to the label shown at
    // that index. A stored code not in the map gives -1, and no item is checked.
    val codes = LANGUAGES.keys.toList()
    AlertDialog.Builder(context)
        .setTitle(R.string.language_setting)
        .setSingleChoiceItems(LANGUAGES.values.toTypedArray(), codes.indexOf(chosenLanguage(context))) { dialog, which ->
            context.languagePrefs().edit().putString("lang", codes[which]).apply()
            // apply() changes the in-memory preferences at once, so the next chosenLanguage call
            // already sees the new code.
            dialog.dismiss()
        }
        .show()
}

@JvmName("showDialogLangOn")
fun Context.showDialogLang() = showDialogLang(this)

/** Asks the lookup service for the word's meaning in the chosen language; null when none is found. */
private fun lookUp(word: String, language: String): String? {
    // The word is URL-encoded so apostrophes and spaces survive; for example, "don't" is sent as
    // "don%27t".
    val query = "translate?word=${URLEncoder.encode(word, "UTF-8")}&lang=$language"
    // The query is appended directly, so the base URL must end with "/".
    val connection = URL(lookupBaseUrl() + query).openConnection() as HttpURLConnection
    return try {
        // Any answer other than 200 is treated as "no meaning". The body is read as UTF-8.
        if (connection.responseCode == HttpURLConnection.HTTP_OK) connection.inputStream.reader().readText() else null
    } finally {
        // The connection is disconnected even when the read throws.
        connection.disconnect()
    }
}

/**
 * The word lookup: in scope, asks the service for the word's meaning and shows custom_dialog_dic with
 * the word, the language and the meaning; a failed lookup says so in a toast.
 */
fun showData(scope: CoroutineScope, word: String, context: Context) {
    // The language is read on the calling thread before launch, so the lookup uses the choice in
    // force at the tap.
    val language = chosenLanguage(context)
    scope.launch {
        // runCatching folds connection failures into null, so an unreachable service and an
        // unknown word give the same toast.
        val meaning = withContext(Dispatchers.IO) { runCatching { lookUp(word, language) }.getOrNull() }
        if (meaning == null) {
            showToast(context, "Can't find the meaning of \"$word\"")
            return@launch
        }
        val view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_dic, null)
        view.findViewById<TextView>(R.id.word).text = word
        view.findViewById<TextView>(R.id.lang).text = LANGUAGES[language]
        view.findViewById<TextView>(R.id.meaning).text = meaning
        view.findViewById<View>(R.id.pronounce).setOnClickListener {
            var speech: TextToSpeech? = null
            speech = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    speech?.language = Locale.US
                    speech?.speak(word, TextToSpeech.QUEUE_FLUSH, null, word)
                }
            }
        }
        // A new choice applies to later lookups; the meaning already shown stays in its language.
        view.findViewById<View>(R.id.setting_btn).setOnClickListener { showDialogLang(context) }
        AlertDialog.Builder(context).setView(view).show()
    }
}

/** Makes each word of the text tappable: a tap looks the word up with showData. */
fun TextView.clickableText(scope: CoroutineScope, context: Context) {
    val text = SpannableString(text)
    // A word is a run of letters and apostrophes, so digits and hyphens split words: "well-known"
    // gives two spans.
    Regex("[A-Za-z']+").findAll(text).forEach { match ->
        text.setSpan(object : ClickableSpan() {
            // range.last is inclusive, so the end is last + 1. "habit" in "a good habit" spans 7
            // to 12.
            override fun onClick(widget: View) = showData(scope, match.value, context)
        }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(text)
    // Without LinkMovementMethod, the ClickableSpans never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
