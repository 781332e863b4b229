/*
 * Holds the selected section number and a word as LiveData, and passes topic queries through to a
 * TopicRepository built on the app's DatabaseTopic. The fragment sets the index from its arguments
 * and observes it to choose the visible section.
 */
package com.garviria.ielts_speaking.ui.detail_topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garviria.ielts_speaking.data.database.DatabaseTopic
import com.garviria.ielts_speaking.data.model.TopicDetailModel
import com.garviria.ielts_speaking.data.model.TopicVocabModel
import com.garviria.ielts_speaking.data.repository.TopicRepository

class DetailTopicViewModel(application: Application) : AndroidViewModel(application) {

    private val topicRepository: TopicRepository = TopicRepository(DatabaseTopic.getDatabase(application))

    /**
     * Starts with no value, so observers receive nothing until setIndex is called.
     */
    private val _index: MutableLiveData<Int> = MutableLiveData()
    val index: LiveData<Int> get() = _index

    /**
     * Assigns through value, so it must be called on the main thread.
     */
    fun setIndex(index:Int){
        _index.value = index
    }


    private val _word: MutableLiveData<String> = MutableLiveData("")
    val word: LiveData<String> get() = _word

    fun setWord(word:String){
        _word.value = word
    }



    fun getDetailTopic(id: Int): LiveData<List<TopicDetailModel>> = topicRepository.getTopicDetail(id)
    fun getVocabTopic(id: Int): LiveData<List<TopicVocabModel>> = topicRepository.getTopicVocab(id)


    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts any superclass of DetailTopicViewModel; any other
            // class makes it throw.
            if (modelClass.isAssignableFrom(DetailTopicViewModel::class.java)) {
                return DetailTopicViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
