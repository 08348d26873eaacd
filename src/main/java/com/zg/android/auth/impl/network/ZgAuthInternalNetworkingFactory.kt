package com.zg.android.auth.impl.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP clients and Retrofit services the auth library talks to its endpoints with.
 */
internal object ZgAuthInternalNetworkingFactory {
    private const val TIMEOUT_SECONDS = 10L

    /**
     * A client that sends [userAgent] as the User-Agent of every request.
     */
    @JvmStatic
    fun createOkHttpClient(userAgent: String): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .build()
                )
            }
            .build()

    /**
     * A Retrofit service of [serviceClass] reading JSON with Moshi. Calls that pass an absolute
     * URL do not use [baseUrl].
     */
    @JvmStatic
    fun <T> createMoshiService(baseUrl: String, okHttpClient: OkHttpClient, serviceClass: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(serviceClass)
}
