/*
 * Opens each detail activity directly with its ID and TITLE extras, after first starting
 * MainActivity through startMain. That first start brings up the local server, sets up the media
 * shadow and counts up the launch counter. The tests then poll with idleUntil until pages, menus
 * and players settle, because Room, the network and the player answer on other threads. They check
 * what the pages show, the player's address and speed, pause and resume, and the favourite and
 * bookmark menu toggles.
 */
package com.garviria.ielts_speaking

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {

    /**
     * A null title is passed through as a null TITLE extra, which lets the sample tests check the
     * title the activity finds by itself.
     */
    private fun <T : Activity> start(type: Class<T>, id: Int, title: String? = null): ActivityController<T> {
        startMain()
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("ID", id).putExtra("TITLE", title)
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun Activity.menu() = findViewById<Toolbar>(R.id.toolbar).menu

    /**
     * laidOut makes the list 4000 px tall so that every row is bound. Without it,
     * findViewHolderForAdapterPosition would return null for rows off screen and the !! would
     * fail.
     */
    private fun rows(rv: RecyclerView): List<String> {
        rv.laidOut()
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txt_title).text.toString()
        }
    }

    @Test
    fun topicDetailShowsTheQuestionsByPartAndTheVocabulary() {
        val activity = start(DetailTopicActivity::class.java, 1, "Education").get()
        assertEquals("Education", activity.supportActionBar?.title)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        // The four pages use their own list ids; the fourth page lists the vocabulary, not
        // questions.
        val parts = listOf(R.id.rv, R.id.rv2, R.id.rv3, R.id.rv4)
        val shown = (0 until 4).map { index ->
            pager.currentItem = index
            // A page is matched by its 1-based section_number argument and must already have a
            // view. Setting currentItem creates the page later, so the lookup is polled.
            val page = { activity.supportFragmentManager.fragments.firstOrNull {
                it.arguments?.getInt("section_number") == index + 1 && it.view != null } }
            idleUntil { page() != null }
            rows(page()!!.requireView().findViewById(parts[index]))
        }
        assertEquals(listOf("Do you work or are you a student?", "Do you enjoy your studies?"), shown[0])
        assertEquals(listOf("Describe a teacher who influenced you."), shown[1])
        assertEquals(listOf("Will online learning replace schools?"), shown[2])
        assertEquals(listOf("curriculum", "tuition"), shown[3])
    }

    @Test
    fun audioDetailShowsTheLessonPlaysItsAudioAndChangesSpeed() {
        // The property is read only while the activity starts, and the finally block clears it so
        // that later tests run in the default mode.
        System.setProperty("ads.admob", "false")
        val controller = try {
            start(DetailAudioActivity::class.java, 1, "Describe a book you enjoyed reading")
        } finally {
            System.clearProperty("ads.admob")
        }
        val activity = controller.get()
        val cueCard = activity.supportFragmentManager.fragments.first { it.arguments?.getInt("section_number") == 1 }
        // The cue card fills in asynchronously, so the test waits for a non-empty title before
        // reading the tail.
        idleUntil { cueCard.view?.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
        assertTrue(cueCard.requireView().findViewById<TextView>(R.id.tail).text.startsWith("You should say"))
        // the pages get the room that the player's control bar leaves
        idleUntil { cueCard.requireView().findViewById<View>(R.id.title).height > 0 }
        assertTrue(activity.findViewById<View>(R.id.view_pager).height > activity.findViewById<View>(R.id.audio_view).height)
        val answer = activity.supportFragmentManager.fragments.first { it.arguments?.getInt("section_number") == 2 }
        // The WebView's shadow records the last loadDataWithBaseURL call. The early return false
        // covers the time before the answer page has a view.
        idleUntil { shadowOf(answer.view?.findViewById<WebView>(R.id.answer) ?: return@idleUntil false).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(answer.requireView().findViewById<WebView>(R.id.answer)).lastLoadDataWithBaseURL.data
            .contains("i read it last summer"))

        val player = activity.findViewById<PlayerView>(R.id.audio_view).player!!
        assertEquals("https://audio-files.example/master/book.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Playback starts at normal speed, 1x.
        assertEquals(1f, player.playbackParameters.speed)
        activity.findViewById<ImageButton>(R.id.speed_btn).performClick()
        // The first item of the speed dialog is 0.5x, and choosing it changes both the player's
        // speed and the label.
        ShadowAlertDialog.getLatestAlertDialog().let { shadowOf(it).clickOnItem(0) }
        assertEquals(0.5f, player.playbackParameters.speed)
        assertEquals("0.5x", activity.findViewById<TextView>(R.id.speed_txt).text.toString())
        activity.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play).performClick()
        // Pressing play on an address that can't be reached must end in the No network connection
        // toast. The 30 s timeout leaves room for the player's failed attempt.
        idleUntil(30_000) { ShadowToast.getTextOfLatestToast() == "No network connection" }
        // leaving the app pauses the lesson, coming back plays it on
        controller.pause().stop()
        assertFalse(player.playWhenReady)
        controller.start().resume()
        assertTrue(player.playWhenReady)
    }

    @Test
    fun audioDetailMenuAddsAndRemovesTheFavourite() {
        val activity = start(DetailAudioActivity::class.java, 3, "Describe a person who helped you").get()
        idleUntil { activity.menu().findItem(R.id.bookmarkBorder)?.isVisible == true }
        // On the audio screen only the bookmark items take part, and both favourite items stay
        // hidden.
        assertTrue(!activity.menu().findItem(R.id.favBorder).isVisible && !activity.menu().findItem(R.id.favFull).isVisible)
        shadowOf(activity).clickMenuItem(R.id.bookmarkBorder)
        idleUntil { activity.menu().findItem(R.id.bookmarkFull).isVisible }
        shadowOf(activity).clickMenuItem(R.id.bookmarkFull)
        idleUntil { activity.menu().findItem(R.id.bookmarkBorder).isVisible }
        // After the second click the full bookmark is hidden again, so the two items never show
        // together.
        assertEquals(false, activity.menu().findItem(R.id.bookmarkFull).isVisible)
    }

    @Test
    fun sampleDetailTitlesItsSampleAndTogglesTheFavouriteWithToasts() {
        // With no TITLE extra, the title comes from the sample itself: ID 1 is titled
        // Introduction.
        assertEquals("Introduction", start(DetailSampleActivity::class.java, 1).get().supportActionBar?.title)
        val activity = start(DetailSampleActivity::class.java, 3).get()
        // ID 3 is titled Sample 2, so the title is not built from the ID.
        assertEquals("Sample 2", activity.supportActionBar?.title)
        idleUntil { activity.menu().findItem(R.id.favBorder)?.isVisible == true }
        shadowOf(activity).clickMenuItem(R.id.favBorder)
        // The toast appears at once on the click, while the menu swap needs the looper run by
        // idleUntil.
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast())
        idleUntil { activity.menu().findItem(R.id.favFull).isVisible }
        shadowOf(activity).clickMenuItem(R.id.favFull)
        assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast())
        idleUntil { activity.menu().findItem(R.id.favBorder).isVisible }
        // two starts put the launch counter past 1: back asks for a review, which Play can't give here, and leaves
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
