/*
 * Keeps per-page UI state as LiveData and passes the lesson and favourite calls to a repository
 * built from the audio and favourite databases. Reads return the repository's LiveData directly.
 * Favourite writes run as coroutines in viewModelScope, so they end when the ViewModel is cleared.
 * The Factory lets a ViewModelProvider build it with an Application.
 */
package com.garviria.ielts_speaking.ui.detail_audio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garviria.ielts_speaking.data.database.DatabaseAudio
import com.garviria.ielts_speaking.data.database.Favourite
import com.garviria.ielts_speaking.data.database.FavouriteDatabase
import com.garviria.ielts_speaking.data.model.SpeakingAudioModel
import com.garviria.ielts_speaking.data.repository.AudioRepository
import kotlinx.coroutines.launch

/**
 * Holds the page index and the last selected word of an audio detail page, and passes the lesson
 * and favourite queries to the repository.
 */
class DetailAudioViewModel(application: Application) : AndroidViewModel(application) {

    private val audioRepository = AudioRepository(
        DatabaseAudio.getDatabase(application),
        FavouriteDatabase.getDatabase(application)
    )

    /**
     * Created without a value, so observers get nothing until setIndex is first called.
     */
    private val _index: MutableLiveData<Int> = MutableLiveData()
    val index: LiveData<Int> get() = _index

    fun setIndex(index: Int) {
        // setValue must run on the main thread, because LiveData throws when it is called from
        // another thread.
        _index.value = index
    }

    /**
     * Unlike _index, this one is created with a value, so an observer receives it as soon as it
     * starts observing.
     */
    private val _word: MutableLiveData<String> = MutableLiveData("")
    val word: LiveData<String> get() = _word

    fun setWord(word: String) {
        _word.value = word
    }

    /**
     * Each call returns whatever LiveData the repository gives for that id, so callers should
     * observe one result rather than call this on every refresh.
     */
    fun getDetailAudio(id: Int): LiveData<SpeakingAudioModel> = audioRepository.getAudioDetail(id)

    fun checkFav(id: Int): LiveData<Favourite> = audioRepository.checkFav(id)

    fun insertFav(id: Int) {
        // The caller gets no result or error back. The write runs in viewModelScope and stops if
        // the ViewModel is cleared before it finishes.
        viewModelScope.launch { audioRepository.insertFavourite(id) }
    }

    fun deleteFav(id: Int) {
        viewModelScope.launch { audioRepository.deleteFavourite(id) }
    }

    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts a request for this class or for one of its supertypes. Any
            // other class makes the factory throw.
            if (modelClass.isAssignableFrom(DetailAudioViewModel::class.java)) {
                return DetailAudioViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
