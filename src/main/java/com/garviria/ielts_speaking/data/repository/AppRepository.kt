/*
 * Serves app entries from the local database as LiveData and refreshes them by fetching from the
 * network API and storing the result.
 */
package com.garviria.ielts_speaking.data.repository

import androidx.lifecycle.LiveData
import com.garviria.ielts_speaking.data.api.AppApi
import com.garviria.ielts_speaking.data.database.DatabaseApp
import com.garviria.ielts_speaking.data.model.AppModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppRepository(private val database: DatabaseApp) {

    fun getAllApp(id: String): LiveData<List<AppModel>> {
        return database.appDao.getAllApp(id)
    }

    suspend fun refreshApp() {
        // The network fetch and the insert both run on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            val apps = AppApi.appApiService.getListApp()
            database.appDao.insertAll(apps.asDatabase())
        }
    }
}
