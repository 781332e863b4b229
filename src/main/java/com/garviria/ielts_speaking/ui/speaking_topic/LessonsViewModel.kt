/*
 * Exposes the speaking topics from the topic database as one LiveData, fetched when the ViewModel
 * is built and kept for its lifetime. The nested Factory builds it with an Application.
 */
package com.garviria.ielts_speaking.ui.speaking_topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garviria.ielts_speaking.data.database.DatabaseTopic
import com.garviria.ielts_speaking.data.model.SpeakingTopicModel
import com.garviria.ielts_speaking.data.repository.TopicRepository

class LessonsViewModel(application: Application) : AndroidViewModel(application) {

    private val topicRepository = TopicRepository(DatabaseTopic.getDatabase(application))
    /**
     * Fetched once in the constructor, so every observer of this ViewModel, including those
     * registered after a configuration change, shares the same LiveData instance.
     */
    val speakingTopic: LiveData<List<SpeakingTopicModel>> = topicRepository.getSpeakingTopic()

    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Serves this class or a supertype request, and throws for anything else.
            if (modelClass.isAssignableFrom(LessonsViewModel::class.java)) {
                return LessonsViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
