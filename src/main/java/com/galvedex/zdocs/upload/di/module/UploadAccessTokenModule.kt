package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.common.network.TokenProvider
import com.galvedex.zdocs.upload.UploadConfiguration
import dagger.Module
import dagger.Provides

@Module
object UploadAccessTokenModule {
    /** Asks the host for a token that allows merging when this configuration merges. */
    @Provides
    @JvmStatic
    fun provideUploadTokenProvider(configuration: UploadConfiguration): TokenProvider =
        object : TokenProvider {
            override fun token(): String? =
                configuration.listener.token(configuration.mergeUploadsIntoOneDocument)
        }
}
