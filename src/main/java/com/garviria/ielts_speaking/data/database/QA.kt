/*
 * Room entity for one question of a topic, holding its part, topic id, question, answer and idea.
 */
package com.garviria.ielts_speaking.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "QA")
data class QA(

    @PrimaryKey val qa_id: Int?,
    val qa_part: Int?,
    val qa_topic_id: Int?,
    val qa_answer: String?,
    val qa_question: String?,
    val qa_idea: String?,)
