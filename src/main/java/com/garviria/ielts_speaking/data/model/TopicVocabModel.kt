/*
 * Holds a vocabulary word with description and example, or an ad placeholder.
 */
package com.garviria.ielts_speaking.data.model

data class TopicVocabModel(
    val v_word: String?,
    val v_desc: String?,
    val v_example: String?,
    var isAd: Boolean? = false
) {
    constructor(isAd: Boolean) : this(null, null, null, isAd)
}
