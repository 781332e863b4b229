/*
 * Keeps one Room database for AppTable per process and exposes its AppDao, building it on the
 * first getDatabase call.
 */
package com.garviria.ielts_speaking.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AppTable::class], version = 8)
abstract class DatabaseApp : RoomDatabase() {
    abstract val appDao: AppDao

    companion object {

        @Volatile
        private var INSTANCE: DatabaseApp? = null

        fun getDatabase(context: Context): DatabaseApp {
            // The lock makes the null check and the build a single step, so callers racing on
            // first use share one instance.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // With destructive fallback, opening an older schema version than 8 without a
                    // Migration drops and recreates the tables, losing stored rows.
                    instance = Room.databaseBuilder(
                            context.applicationContext,
                            DatabaseApp::class.java,
                            "DatabaseApp"
                    )
                            .fallbackToDestructiveMigration()
                            .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
