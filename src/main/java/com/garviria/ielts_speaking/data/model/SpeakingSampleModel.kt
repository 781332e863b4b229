/*
 * Sample row projection for lists; ColumnInfo maps id and favorite from the sample_id and
 * is_favorite columns.
 */
package com.garviria.ielts_speaking.data.model

import androidx.room.ColumnInfo

data class SpeakingSampleModel(
    @ColumnInfo(name = "sample_id") val id:Int?,
    val title: String?,
    val desc: String?,
    val content: String?,
    @ColumnInfo(name = "is_favorite") val favorite: Int?,
    var isAd: Boolean? = false
) {
    /**
     * Ad placeholder constructor: every data field null, isAd carries the flag.
     */
    constructor(isAd: Boolean) : this(null, null, null, null, null, isAd)
}
