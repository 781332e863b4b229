/*
 * Checks the repositories straight against their Room databases, with no screen involved. Each
 * query's LiveData is kept observed and the main looper is run until the expected rows arrive. The
 * favourite test then waits for the list to empty again after the delete. The app test fills its
 * database from the local server started by stubServer.
 */
package com.garviria.ielts_speaking

import androidx.lifecycle.LiveData
import com.garviria.ielts_speaking.data.database.DatabaseApp
import com.garviria.ielts_speaking.data.database.DatabaseSample
import com.garviria.ielts_speaking.data.database.DatabaseTopic
import com.garviria.ielts_speaking.data.model.AppModel
import com.garviria.ielts_speaking.data.repository.AppRepository
import com.garviria.ielts_speaking.data.repository.SampleRepository
import com.garviria.ielts_speaking.data.repository.TopicRepository
import com.garviria.ielts_speaking.data.repository.asDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Waits until the LiveData holds a value that meets the condition, then returns that value.
     * The empty forever observer keeps the LiveData active, since it only updates while it has an
     * active observer. idleUntil fails after its default 10 s if the condition never holds.
     */
    private fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        observeForever { }
        idleUntil { value?.let(condition) == true }
        // This is non-null here, because the condition only returned true for a present value.
        return value!!
    }

    @Test
    fun topicQueriesKeepToTheirTopic() {
        val topics = TopicRepository(DatabaseTopic.getDatabase(context))
        assertEquals(6, topics.getSpeakingTopic().await().size)
        // Topic 2 has one question for each of parts 1 to 3, in part order.
        val questions = topics.getTopicDetail(2).await()
        assertEquals(listOf(1, 2, 3), questions.map { it.qa_part })
        assertEquals("Do you recycle at home?", questions[0].qa_question)
        assertEquals(listOf("pollution", "recycle"), topics.getTopicVocab(2).await().map { it.v_word })
        // A topic without vocabulary yields an empty list, not a missing value.
        assertEquals(0, topics.getTopicVocab(6).await().size)
    }

    @Test
    fun sampleFavouriteIsSetAndClearedThroughTheFlag() {
        val samples = SampleRepository(DatabaseSample.getDatabase(context))
        // The LiveData is taken before the insert, so the await below sees it change from empty to
        // one row.
        val favourites = samples.getAllFav()
        runBlocking { samples.insertFavourite(2) }
        assertEquals(listOf(2), favourites.await { it.isNotEmpty() }.map { it.id })
        // Marking a favourite sets the row's favorite flag to 1 rather than copying the sample
        // elsewhere.
        assertEquals(1, favourites.value!![0].favorite)
        runBlocking { samples.deleteFavourite(2) }
        // The delete is checked only by this wait, which fails on timeout if the row stays.
        favourites.await { it.isEmpty() }
    }

    @Test
    fun refreshAppStoresEveryServedAppAndRefusesOneWithoutId() {
        stubServer()
        val apps = AppRepository(DatabaseApp.getDatabase(context))
        runBlocking { apps.refreshApp() }
        // single() fails if getAllApp("3") yields no rows or more than one.
        assertEquals("Listening Lab", apps.getAllApp("3").await { it.isNotEmpty() }.single().name)
        // asDatabase must throw NullPointerException when a model's first argument is null.
        assertThrows(NullPointerException::class.java) { listOf(AppModel(null, "No id", null, null)).asDatabase() }
    }
}
