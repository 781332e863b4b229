/*
 * Keeps one Room database of favourite numbers per process, built on the first getDatabase call
 * and reached through FavouriteDao.
 */
package com.garviria.ielts_speaking.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Favourite::class], version = 3)
abstract class FavouriteDatabase : RoomDatabase() {
    abstract val favouriteDao: FavouriteDao

    companion object {

        @Volatile
        private var INSTANCE: FavouriteDatabase? = null

        fun getDatabase(context: Context): FavouriteDatabase {
            // The lock keeps two first callers from each building a database on the same file.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // Destructive fallback means opening an older schema version without a
                    // Migration drops the saved favourites.
                    instance = Room.databaseBuilder(
                        context.applicationContext, FavouriteDatabase::class.java, "fav"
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
