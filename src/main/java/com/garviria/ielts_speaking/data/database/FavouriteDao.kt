/*
 * Adds, removes and observes one favourite by number, with blocking, non-suspending calls.
 */
package com.garviria.ielts_speaking.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FavouriteDao {

    /**
     * With the default abort strategy, inserting a number that is already stored throws.
     */
    @Insert()
    fun insertFav(name:Favourite)

    @Delete
    fun delete(name:Favourite)

    @Query("SELECT * FROM Favourite where No = :id")
    fun checkFav(id:Int):LiveData<Favourite>
}
