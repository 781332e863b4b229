/*
 * Keeps one Room database holding SpeakingTopic, QA and Vocabulary and reaches it through
 * TopicDao, built on the first getDatabase call from a bundled asset.
 */
package com.garviria.ielts_speaking.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [SpeakingTopic::class, QA::class, Vocabulary::class], version = 3)
abstract class DatabaseTopic : RoomDatabase() {
    abstract val topicDao: TopicDao

    companion object {

        @Volatile
        private var INSTANCE: DatabaseTopic? = null

        fun getDatabase(context: Context): DatabaseTopic {
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // The asset's tables must match the three entities' schemas, or Room fails on
                    // open; it is copied only when no file exists yet.
                    instance = Room.databaseBuilder(
                        context.applicationContext, DatabaseTopic::class.java, "databaseTopic"
                    )
                        // preload from path assets
                        .createFromAsset("database/speaking_topic.db")
                        .build()
                    // Later calls return this cached instance.
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
