/*
 * Keeps the index and the selected word of a sample detail page as LiveData, and passes the sample
 * lookup and the favourite changes to a repository over the sample database. Writes are launched
 * in viewModelScope and return nothing to the caller. The nested Factory lets a provider construct
 * it with an Application.
 */
package com.garviria.ielts_speaking.ui.detail_sample

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garviria.ielts_speaking.data.database.DatabaseSample
import com.garviria.ielts_speaking.data.model.SpeakingSampleModel
import com.garviria.ielts_speaking.data.repository.SampleRepository
import kotlinx.coroutines.launch

/**
 * Holds the page index and the last selected word of a sample detail page, and passes the sample
 * query and the favourite flag changes to the repository.
 */
class DetailSampleViewModel(application: Application) : AndroidViewModel(application) {

    private val sampleRepository = SampleRepository(DatabaseSample.getDatabase(application))

    /**
     * Has no value until setIndex runs, so an observer of getIndex sees no emission before then.
     */
    private val index: MutableLiveData<Int> = MutableLiveData()

    fun setIndex(index: Int) {
        this.index.value = index
    }

    /**
     * Exposes the mutable holder only as read-only LiveData, so callers can change it only through
     * setIndex.
     */
    fun getIndex(): LiveData<Int> = index

    /**
     * Starts with a value, so an observer of getWord gets an emission immediately.
     */
    private val word: MutableLiveData<String> = MutableLiveData("")

    fun setWord(word: String) {
        this.word.value = word
    }

    fun getWord(): LiveData<String> = word

    /**
     * Returns the repository's LiveData for that id as it is; each call may produce a separate
     * stream.
     */
    fun getDetailSample(id: Int): LiveData<SpeakingSampleModel> = sampleRepository.getSampleDetail(id)

    fun insertFav(id: Int) {
        // Fire-and-forget on viewModelScope: nothing waits for the write, and it is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch { sampleRepository.insertFavourite(id) }
    }

    fun deleteFav(id: Int) {
        viewModelScope.launch { sampleRepository.deleteFavourite(id) }
    }

    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A request for this class, or for a supertype of it, is served. Every other class is
            // refused with an exception.
            if (modelClass.isAssignableFrom(DetailSampleViewModel::class.java)) {
                return DetailSampleViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
