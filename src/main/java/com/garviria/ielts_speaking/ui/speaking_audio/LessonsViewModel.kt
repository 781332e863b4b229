/*
 * Holds the lesson audio list and the favourite actions for one screen, and passes each of them to
 * an AudioRepository. The repository is built from the audio and favourite databases. Reads come
 * back as LiveData for the UI to observe. Writes are launched in viewModelScope, so they end when
 * the ViewModel is cleared. The nested Factory builds the ViewModel from an Application.
 */
package com.garviria.ielts_speaking.ui.speaking_audio

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garviria.ielts_speaking.data.database.DatabaseAudio
import com.garviria.ielts_speaking.data.database.Favourite
import com.garviria.ielts_speaking.data.database.FavouriteDatabase
import com.garviria.ielts_speaking.data.model.SpeakingAudioModel
import com.garviria.ielts_speaking.data.repository.AudioRepository

import kotlinx.coroutines.launch

class LessonsViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Each ViewModel instance builds its own repository, using databases obtained through the
     * application context.
     */
    private val lessonsAudioRepository: AudioRepository =
        AudioRepository(
            DatabaseAudio.getDatabase(application),
            FavouriteDatabase.getDatabase(application)
        )

    val speakingAudio: LiveData<List<SpeakingAudioModel>> =
        lessonsAudioRepository.speakingAudio

    fun insertFav(no: Int) {
        // The caller gets no result back. If the ViewModel is cleared first, the coroutine is
        // cancelled.
        viewModelScope.launch {
            lessonsAudioRepository.insertFavourite(no)
        }
    }

    fun deleteFav(no: Int) {
        viewModelScope.launch {
            lessonsAudioRepository.deleteFavourite(no)
        }
    }

    /**
     * No coroutine is launched here; the caller observes the returned LiveData for the favourite
     * state of item no.
     */
    fun checkFav(no: Int): LiveData<Favourite> = lessonsAudioRepository.checkFav(no)

    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This is true for LessonsViewModel or any of its supertypes; any other requested
            // class throws.
            if (modelClass.isAssignableFrom(LessonsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return LessonsViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }

}
