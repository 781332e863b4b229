/*
 * Drives the topic, audio, sample and favourite lists from MainActivity's home buttons and
 * navigation. It checks the search filter, the intent a tapped row starts, the bookmark toggle and
 * the ad rows that each ads mode adds. The ads.admob system property picks the mode: left unset it
 * gives the AdMob layout, and "false" wraps the adapter in FBNativeAdAdapter. Because the property
 * is global to the JVM, it is cleared after every test.
 */
package com.garviria.ielts_speaking

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garviria.ielts_speaking.data.database.DatabaseSample
import com.garviria.ielts_speaking.data.database.FavouriteDatabase
import com.garviria.ielts_speaking.util.FBNativeAdAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    @After
    fun adMobMode() {
        System.clearProperty("ads.admob")
    }

    /**
     * Starts MainActivity and taps one of its home buttons to reach that list.
     */
    private fun open(button: Int): AppCompatActivity {
        val activity = startMain()
        activity.findViewById<View>(button).performClick()
        return activity
    }

    /**
     * Polls because rows are bound only after the adapter has data and the looper has run.
     */
    private fun RecyclerView.row(position: Int): View {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.title(position: Int) = row(position).findViewById<TextView>(R.id.txt_title).text.toString()

    @Test
    fun topicListFiltersByNameAndOpensTheTappedTopic() {
        val activity = open(R.id.topic_button)
        val rv = activity.list()
        assertEquals("Education", rv.title(0))
        // The upper-case query still finds Technology, so the filter ignores case.
        activity.search("TECH")
        assertEquals(1, rv.adapter!!.itemCount)
        rv.row(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailTopicActivity::class.java.name, intent.component!!.className)
        // The intent carries the topic's ID and title, the extras the detail screen reads.
        assertEquals(5, intent.getIntExtra("ID", 0))
        assertEquals("Technology", intent.getStringExtra("TITLE"))
    }

    @Test
    fun adMobModeAddsAnAdRowAfterEveryIntervalAndNoneAtTheEnd() {
        // Here the property is left unset, which gives the AdMob layout.
        val rv = open(R.id.topic_button).list()
        // six topics, an interval of three: T T T ad T T T
        assertEquals(6 + 1, rv.adapter!!.itemCount)
        val types = (0 until rv.adapter!!.itemCount).map { rv.adapter!!.getItemViewType(it) }
        // View type 1 is a topic row and 2 an ad row.
        assertEquals(listOf(1, 1, 1, 2, 1, 1, 1), types)
    }

    @Test
    fun facebookModeWrapsTheListAndHandsOnEachRowWithItsOwnIndex() {
        System.setProperty("ads.admob", "false")
        val rv = open(R.id.topic_button).list()
        assertTrue(rv.adapter is FBNativeAdAdapter)
        // The six topics get two extra rows in this mode.
        assertEquals(6 + 2, rv.adapter!!.itemCount)
        assertEquals("Health", rv.title(4))
        assertEquals("Work", rv.title(6))
        // Position 3 holds an ad row without a txt_title. Health at 4 and Work at 6 check that the
        // topics after it are neither shifted nor repeated.
        assertNull(rv.row(3).findViewById<View>(R.id.txt_title))
    }

    @Test
    fun audioListFiltersByTitleAndItsBookmarkTogglesTheFavourite() {
        val activity = open(R.id.audio_button)
        // the list comes back whole after another screen has stood over it
        activity.list()
        activity.navController().navigate(R.id.nav_favourite)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        // list() waits until the adapter again holds rows before the search runs.
        val rv = activity.list()
        activity.search("place")
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("Describe a place you visited", rv.title(0))
        // checkFav(2) watches the favourite of the audio lesson with ID 2, and the forever
        // observer keeps that LiveData live.
        val favourite = FavouriteDatabase.getDatabase(activity).favouriteDao.checkFav(2)
        favourite.observeForever { }
        val bookmark = rv.row(0).findViewById<ImageButton>(R.id.bookmark)
        // Icons are told apart by their drawables' constant state, since the ImageButton exposes
        // no resource id.
        val icon = { id: Int -> bookmark.drawable.constantState == activity.getDrawable(id)!!.constantState }
        bookmark.performClick()
        idleUntil { favourite.value?.No == 2 && icon(R.drawable.ic_baseline_bookmark_24) }
        bookmark.performClick()
        // A second tap removes the favourite, leaving the LiveData null and the icon back to the
        // border.
        idleUntil { favourite.value == null && icon(R.drawable.ic_baseline_bookmark_border_24) }
    }

    @Test
    fun sampleListFiltersByDescriptionAndOpensTheTappedSample() {
        val activity = open(R.id.sample_button)
        val rv = activity.list()
        // "festival" matches a description, not a title, so the filter searches descriptions.
        activity.search("festival")
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("Sample 3", rv.title(0))
        assertTrue(rv.row(0).findViewById<TextView>(R.id.txt_desc).text.contains("You should say:\nwhen it is"))
        rv.row(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailSampleActivity::class.java.name, intent.component!!.className)
        // Sample 3 carries ID 4, so the ID is taken from the row's data and not from its position.
        assertEquals(4, intent.getIntExtra("ID", 0))
    }

    @Test
    fun favouritesShowTheHintWhenEmptyAndTheFavouriteSample() {
        val samples = DatabaseSample.getDatabase(RuntimeEnvironment.getApplication()).sampleDao
        val activity = startMain()
        activity.navController().navigate(R.id.nav_favourite)
        idleUntil { activity.findViewById<View>(R.id.add_fav_txt)?.visibility == View.VISIBLE }
        // The DAO is called on a separate thread and joined, since Room refuses main-thread
        // queries by default. The join makes sure the row exists before the list is read.
        Thread { samples.insertFavSample(3) }.apply { start() }.join()
        val rv = activity.list()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.add_fav_txt).visibility)
        assertEquals("Sample 2", rv.title(0))
        rv.row(0).performClick()
        assertEquals(3, shadowOf(activity).nextStartedActivity.getIntExtra("ID", 0))
        // Removes the favourite again so the sample is left as it was found.
        Thread { samples.deleteFavSample(3) }.apply { start() }.join()
    }
}
