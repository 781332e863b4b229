/*
 * App entry read from JSON via a Moshi-generated adapter; every field nullable.
 */
package com.garviria.ielts_speaking.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppModel(
    val id: String?,
    val name: String?,
    val image: String?,
    val sub: String?
)
