/*
 * Room entity for one app row, keyed by a non-null string id, with nullable details.
 */
package com.garviria.ielts_speaking.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AppTable")
data class AppTable(
    @PrimaryKey
    val id : String,
    val name : String?,
    val image : String?,
    val sub : String?
)
