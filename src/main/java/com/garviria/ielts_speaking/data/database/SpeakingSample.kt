package com.garviria.ielts_speaking.data.database

/**
 * 样例
 * @property id Int? 题目id
 * @property desc String? 内容
 * @property type Int? 类型
 * @property title String? 标题
 * @property content String? 样例答案
 * @property favorite Int? 收藏
 */
data class SpeakingSample(
    val id:Int?,
    val title: String?,
    val desc: String?,
    val content: String?,
    val favorite: Int?,
    val type: Int?
)
