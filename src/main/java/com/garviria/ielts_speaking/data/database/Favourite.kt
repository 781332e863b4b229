/*
 * Room entity that stores only a favourite's number, used as its key.
 */
package com.garviria.ielts_speaking.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Favourite")
data class Favourite(
    @PrimaryKey(autoGenerate = false)
    val No: Int?,
)
