package com.garviria.ielts_speaking.data.api

object AppApi {
    /**
     * Created on first access and reused afterwards, so every caller shares one service proxy.
     */
    val appApiService: AppApiService by lazy {
        retrofit.create(AppApiService::class.java)

    }
}
