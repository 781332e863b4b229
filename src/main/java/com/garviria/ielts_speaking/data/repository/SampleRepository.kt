package com.garviria.ielts_speaking.data.repository

import com.garviria.ielts_speaking.data.database.DatabaseSample
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//Access to database and retrieve data

class SampleRepository(private val database: DatabaseSample) {
    //return all data sample
    fun getSpeakingSample() = database.sampleDao.getSpeakingSample()
    //return selected sample
    fun getSampleDetail(id: Int) = database.sampleDao.getSampleDetail(id)

    //retrieve data for favourite table
    fun getAllFav() = database.sampleDao.getAllFav()

    //insert sample into FavSample table
        suspend fun insertFavourite(id:Int) {
            // Moves the DAO write off the caller's thread onto the IO pool, so a call from the
            // main thread does not block it. The function returns only after the insert has
            // finished.
            withContext(Dispatchers.IO) {
                database.sampleDao.insertFavSample(id)
            }
        }

    //delete sample from table favSample
        suspend fun deleteFavourite(id:Int) {
            // Runs on the IO dispatcher like the insert, and the caller resumes only after the
            // delete completes.
            withContext(Dispatchers.IO) {
                database.sampleDao.deleteFavSample(id)
            }
        }
}
