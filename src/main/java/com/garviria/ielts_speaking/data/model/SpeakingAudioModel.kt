/*
 * Speaking audio item for display lists, where isAd marks an advertisement slot rather than real
 * content.
 */
package com.garviria.ielts_speaking.data.model

data class SpeakingAudioModel(
    val id: Int?,
    val title: String?,
    val tail: String?,
    val audio: String?,
    val content: String?,
    val vocab: String?,
    val is_favorite: Int?,
    var isAd: Boolean? = false

) {
    /**
     * Builds an ad placeholder: all content fields null, only isAd set.
     */
    constructor(isAd: Boolean) : this(null, null, null, null, null, null, null, isAd)
}
