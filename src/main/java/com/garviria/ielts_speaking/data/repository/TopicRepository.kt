package com.garviria.ielts_speaking.data.repository

import com.garviria.ielts_speaking.data.database.DatabaseTopic

//Access to database and retrieve data
//parameter database
class TopicRepository(private val database: DatabaseTopic){
    //return all data topic
    fun getSpeakingTopic() = database.topicDao.getSpeakingTopic()

    //return selected topic
    fun getTopicDetail(id: Int) = database.topicDao.getTopicDetail(id)

    //return vocabulary for selected topic
    fun getTopicVocab(id: Int) = database.topicDao.getTopicVocab(id)
}
