package com.garviria.ielts_speaking.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 样例
 * @property id Int? 题目id
 * @property desc String? 内容
 * @property type Int? 类型
 * @property title String? 标题
 * @property content String? 样例答案
 * @property favorite Int? 收藏
 */
@Entity(tableName = "SpeakingSample")
data class SpeakingSample(
    @PrimaryKey @ColumnInfo(name = "sample_id") val id:Int?,
    val title: String?,
    val desc: String?,
    val content: String?,
    @ColumnInfo(name = "is_favorite") val favorite: Int?,
    val type: Int?
)
