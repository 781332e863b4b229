package com.garviria.ielts_speaking.data.database

import androidx.lifecycle.LiveData

import com.garviria.ielts_speaking.data.model.SpeakingTopicModel
import com.garviria.ielts_speaking.data.model.TopicDetailModel
import com.garviria.ielts_speaking.data.model.TopicVocabModel

/**
 * Each query returns LiveData, which delivers results to observers rather than returning them
 * synchronously.
 */
interface TopicDao {

    fun getSpeakingTopic(): LiveData<List<SpeakingTopicModel>>

    /**
     * The id selects which topic's vocabulary rows are returned.
     */
    fun getTopicVocab(id: Int): LiveData<List<TopicVocabModel>>

    fun getTopicDetail(id: Int): LiveData<List<TopicDetailModel>>

}
