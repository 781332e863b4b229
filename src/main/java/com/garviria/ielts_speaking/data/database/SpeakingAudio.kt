/*
 * Room entity for one audio lesson, where is_favorite holds 1 or 0 as set by LessonsDao and every
 * field may be null.
 */
package com.garviria.ielts_speaking.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SpeakingAudio")
data class SpeakingAudio(
        @PrimaryKey(autoGenerate = false)
        val id: Int?,
        val title: String?,
        val tail: String?,
        val audio: String?,
        val content: String?,
        val vocab: String?,
        val is_favorite: Int?,
        val your_audio: String?,
        val your_answer: String?,)
