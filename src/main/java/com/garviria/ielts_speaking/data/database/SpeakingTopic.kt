/*
 * Room entity for the SpeakingTopic table, keyed by t_id, holding a topic's name and image.
 */
package com.garviria.ielts_speaking.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SpeakingTopic")
data class SpeakingTopic(@PrimaryKey val t_id:Int?, val t_name: String?, val t_image: String?)
