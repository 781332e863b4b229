/*
 * Reads speaking audio lessons from one database and tracks favourites in a second, keyed by an
 * integer number. Reads return LiveData straight from the DAOs, while favourite writes wrap that
 * number in a Favourite and run on the IO dispatcher.
 */
package com.garviria.ielts_speaking.data.repository

import androidx.lifecycle.LiveData
import com.garviria.ielts_speaking.data.database.DatabaseAudio
import com.garviria.ielts_speaking.data.database.Favourite
import com.garviria.ielts_speaking.data.database.FavouriteDatabase
import com.garviria.ielts_speaking.data.model.SpeakingAudioModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioRepository(private val database: DatabaseAudio,
                      private val favouriteDatabase: FavouriteDatabase) {

    /**
     * The custom getter means each access asks the DAO again rather than reusing one stored
     * LiveData.
     */
    val speakingAudio: LiveData<List<SpeakingAudioModel>>
            get() = database.lessonsDao.getSpeakingAudio()

    fun getAudioDetail(id: Int) : LiveData<SpeakingAudioModel> {
       return database.lessonsDao.getAudioDetail(id)
    }

    fun checkFav(no: Int) : LiveData<Favourite> {
        return favouriteDatabase.favouriteDao.checkFav(no)
    }

    suspend fun insertFavourite(no: Int){
        val fv = Favourite(no)
        withContext(Dispatchers.IO) {
            favouriteDatabase.favouriteDao.insertFav(fv)
        }
    }

    suspend fun deleteFavourite(no: Int) {
        val fv = Favourite(no)
        withContext(Dispatchers.IO) {
            favouriteDatabase.favouriteDao.delete(fv)
        }
    }
}
