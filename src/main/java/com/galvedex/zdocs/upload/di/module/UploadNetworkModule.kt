/*
 * Derives the file-upload HTTP stack: an OkHttpClient with the multipart header interceptor
 * appended, and a Retrofit that uses that client.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.upload.models.client.MultipartFormDataHeaderInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object UploadNetworkModule {
    /**
     * newBuilder keeps the given client's interceptors and settings and adds the header
     * interceptor after them.
     */
    @Provides
    @JvmStatic
    fun provideFileOkHttp(
        authenticatedOkHttpClient: OkHttpClient,
        multipartFormDataHeaderInterceptor: MultipartFormDataHeaderInterceptor,
    ): OkHttpClient =
        authenticatedOkHttpClient.newBuilder()
            .addInterceptor(multipartFormDataHeaderInterceptor)
            .build()

    /**
     * Keeps the base Retrofit's URL and converters; only the client changes.
     */
    @Provides
    @JvmStatic
    fun provideFileRetrofit(baseRetrofit: Retrofit, fileOkHttpClient: OkHttpClient): Retrofit =
        baseRetrofit.newBuilder()
            .client(fileOkHttpClient)
            .build()
}
