/*
 * Room DAO of read-only queries for speaking topics and, by topic id, their vocabulary and
 * question-answer rows. Each result is LiveData, which Room refreshes when the queried table
 * changes.
 */
package com.garviria.ielts_speaking.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.garviria.ielts_speaking.data.model.SpeakingTopicModel
import com.garviria.ielts_speaking.data.model.TopicDetailModel
import com.garviria.ielts_speaking.data.model.TopicVocabModel

@Dao
interface TopicDao {

    @Query("SELECT * FROM SpeakingTopic")
    fun getSpeakingTopic(): LiveData<List<SpeakingTopicModel>>

    /**
     * Room maps the three selected columns onto TopicVocabModel by column name.
     */
    @Query("SELECT v_word, v_desc, v_example FROM Vocabulary WHERE v_topic_id = :id")
    fun getTopicVocab(id: Int): LiveData<List<TopicVocabModel>>

    /**
     * Rows come from the QA table, matched by qa_topic_id.
     */
    @Query("SELECT qa_part, qa_answer, qa_question FROM QA WHERE qa_topic_id = :id")
    fun getTopicDetail(id: Int): LiveData<List<TopicDetailModel>>

}
