/*
 * Holds a speaking topic, or an ad placeholder with null fields.
 */
package com.garviria.ielts_speaking.data.model

data class SpeakingTopicModel(
    val t_id: Int?,
    val t_name: String?,
    val t_image: String?,
    var isAd: Boolean? = false
) {
    constructor(isAd: Boolean) : this(null, null, null, isAd)
}
