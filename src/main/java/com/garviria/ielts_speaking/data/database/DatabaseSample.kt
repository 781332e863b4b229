/*
 * Keeps one Room database holding SpeakingSample and reaches it through SampleDao, built on the
 * first getDatabase call from a bundled asset file.
 */
package com.garviria.ielts_speaking.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [SpeakingSample::class], version = 3)
abstract class DatabaseSample : RoomDatabase() {
    abstract val sampleDao: SampleDao

    companion object {

        @Volatile
        private var INSTANCE: DatabaseSample? = null

        fun getDatabase(context: Context): DatabaseSample {
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // The asset is copied only when the database file is missing, so later edits
                    // to it on disk, such as favourite flags, survive restarts.
                    instance = Room.databaseBuilder(
                        context.applicationContext, DatabaseSample::class.java, "databaseSample"
                    )
                        // preload from path assets
                        .createFromAsset("database/speaking_sample.db")
                        .build()
                    // Storing the instance after building means later calls skip construction.
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
