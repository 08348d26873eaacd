/*
 * Turns Retrofit instances into the two upload service interfaces: one for sending files and one
 * for JSON requests such as merging.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.upload.api.UploadApi
import com.galvedex.zdocs.upload.api.UploadConfigApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * A class rather than an object, so the component needs an instance; it has no constructor
 * arguments.
 */
@Module
class UploadApiModule {
    /** [fileRetrofit] is the multipart one. */
    @Provides
    fun provideUploadApi(fileRetrofit: Retrofit): UploadApi = fileRetrofit.create(UploadApi::class.java)

    /** [jsonRetrofit] is the JSON one. */
    @Provides
    fun provideUploadConfigApi(jsonRetrofit: Retrofit): UploadConfigApi = jsonRetrofit.create(UploadConfigApi::class.java)
}
