/*
 * Room entity for one vocabulary word, linked to its topic through v_topic_id, which getTopicVocab
 * filters on.
 */
package com.garviria.ielts_speaking.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Vocabulary")
data class Vocabulary(
    @PrimaryKey val v_id: Int?,
    val v_topic_id: Int?,
    val v_word: String?,
    val v_desc: String?,
    val v_example: String?
)
