package com.garviria.ielts_speaking.data.database

/**
 * Every column is nullable, so callers must handle missing id, name or image.
 */
data class SpeakingTopic(val t_id:Int?, val t_name: String?, val t_image: String?)
