/*
 * Reads SpeakingAudio rows as observable lists or single items and flips their is_favorite flag in
 * place.
 */
package com.garviria.ielts_speaking.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.garviria.ielts_speaking.data.model.SpeakingAudioModel

@Dao
interface LessonsDao {

    @Query("SELECT * FROM SpeakingAudio")
    fun getSpeakingAudio(): LiveData<List<SpeakingAudioModel>>

    /**
     * The LiveData holds null while no row has this id.
     */
    @Query("SELECT * FROM SpeakingAudio WHERE id = :id")
    fun getAudioDetail(id:Int): LiveData<SpeakingAudioModel>

    /**
     * Favourites live as a 0/1 column on the audio row, so marking one changes no other table.
     */
    @Query("UPDATE SpeakingAudio SET is_favorite=1 WHERE id =:id")
    fun insertFavAudio(id: Int)

    @Query("UPDATE SpeakingAudio SET is_favorite=0 WHERE id =:id")
    fun deleteFavAudio(id: Int)

}
