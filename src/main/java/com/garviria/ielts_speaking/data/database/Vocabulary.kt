package com.garviria.ielts_speaking.data.database

/**
 * Every field is nullable; v_topic_id links a word to its topic.
 */
data class Vocabulary(
    val v_id: Int?,
    val v_topic_id: Int?,
    val v_word: String?,
    val v_desc: String?,
    val v_example: String?
)
