/*
 * Holds one question, its answer and part number, or an ad placeholder.
 */
package com.garviria.ielts_speaking.data.model

data class TopicDetailModel(
    val qa_part: Int?,
    val qa_answer: String?,
    val qa_question: String?,
    var isAd: Boolean? = false
) {
    constructor(isAd: Boolean) : this(null, null, null, isAd)
}
