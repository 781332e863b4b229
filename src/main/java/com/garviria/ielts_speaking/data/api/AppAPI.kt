package com.garviria.ielts_speaking.data.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Relative endpoint paths in the service interface are resolved against this base; Retrofit
 * requires it to end with a slash. Set by the system property app.base_url.
 */
private val BASE_URL =
    System.getProperty("app.base_url", "https://www.dropbox.com/")
/**
 * The reflection adapter lets Moshi build Kotlin classes, honouring constructor defaults and
 * nullability.
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * Lenient parsing accepts slightly malformed JSON from the downloaded file instead of failing the
 * call.
 */
val retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
    .baseUrl(BASE_URL)
    .build()

object AppApi {
    /**
     * Created on first access and reused afterwards, so every caller shares one service proxy.
     */
    val appApiService: AppApiService by lazy {
        retrofit.create(AppApiService::class.java)

    }
}
