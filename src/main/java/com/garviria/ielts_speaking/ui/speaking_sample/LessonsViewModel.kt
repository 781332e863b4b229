/*
 * Exposes the sample list and the favourites from the repository as LiveData. A nested factory
 * lets the fragment build the view model with an Application.
 */
package com.garviria.ielts_speaking.ui.speaking_sample

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garviria.ielts_speaking.data.database.DatabaseSample
import com.garviria.ielts_speaking.data.model.SpeakingSampleModel
import com.garviria.ielts_speaking.data.repository.SampleRepository

class LessonsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built once per view model instance, so both LiveData fields below come from the same
     * repository and are created at construction.
     */
    private val sampleRepository = SampleRepository(DatabaseSample.getDatabase(application))
    val speakingSample: LiveData<List<SpeakingSampleModel>> = sampleRepository.getSpeakingSample()
    val allFav: LiveData<List<SpeakingSampleModel>> = sampleRepository.getAllFav()

    class Factory(val app: Application) :
        ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts LessonsViewModel or any of its supertypes; any other requested class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(LessonsViewModel::class.java)) {
                return LessonsViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }

}
