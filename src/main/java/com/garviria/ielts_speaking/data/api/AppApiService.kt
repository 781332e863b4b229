/*
 * Declares one suspending GET request whose JSON array response is decoded into AppModel objects.
 */
package com.garviria.ielts_speaking.data.api

import com.garviria.ielts_speaking.data.model.AppModel
import retrofit2.http.GET

interface AppApiService {

    @GET("s/wj5ukm9h54y06ry/app.json?dl=1")
    suspend fun getListApp ():List<AppModel>
}
