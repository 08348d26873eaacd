package com.galvedex.satellite.util

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Retrofit instance behind the library's services: the host's client, the host url as base
 * (with a trailing slash so relative paths resolve under it) and Moshi for JSON.
 */
fun createRetrofit(okHttpClient: OkHttpClient, hostUrl: String): Retrofit =
    Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(if (hostUrl.endsWith("/")) hostUrl else "$hostUrl/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
