/*
 * Reads SpeakingSample rows and keeps favourites as a 0/1 is_favorite column, toggled by
 * sample_id.
 */
package com.garviria.ielts_speaking.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.garviria.ielts_speaking.data.model.SpeakingSampleModel

@Dao
interface SampleDao {

    @Query("SELECT * FROM SpeakingSample")
    fun getSpeakingSample(): LiveData<List<SpeakingSampleModel>>

    /**
     * An id that matches no row updates nothing and raises no error.
     */
    @Query("update SpeakingSample set is_favorite =0 where sample_id = :id")
    fun deleteFavSample(id:Int)

    /**
     * Because this is LiveData, observers get a new list after insertFavSample or deleteFavSample
     * changes the flag.
     */
    @Query("select * from SpeakingSample where is_favorite = 1")
    fun getAllFav(): LiveData<List<SpeakingSampleModel>>

    @Query("update SpeakingSample set is_favorite =1 where sample_id = :id")
    fun insertFavSample(id:Int)
    @Query("SELECT * FROM SpeakingSample where sample_id = :id")
    fun getSampleDetail(id: Int):LiveData<SpeakingSampleModel>
}
