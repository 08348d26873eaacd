/*
 * Exposes the ZDocsUpload instance's configuration, and the theme resource id taken from it, as
 * bindings; a null theme gives 0.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.ZDocsUpload
import dagger.Module
import dagger.Provides

@Module
object UploadModule {
    /**
     * Everything that needs UploadConfiguration gets it from the bound ZDocsUpload.
     */
    @Provides
    @JvmStatic
    fun provideConfiguration(zDocsUpload: ZDocsUpload): UploadConfiguration = zDocsUpload.configuration

    /** The upload screens' theme; 0 keeps the host's. */
    @Provides
    fun provideThemeId(configuration: UploadConfiguration): Int = configuration.themeResId ?: 0
}
