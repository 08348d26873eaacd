/*
 * Adds the configured capture options to the set of UploadOption bindings.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.UploadConfiguration
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
object UploadOptionsModule {
    /**
     * Each element joins the set; duplicates collapse, and an empty list adds nothing.
     */
    @Provides
    @ElementsIntoSet
    @JvmStatic
    fun provideUploadOptions(configuration: UploadConfiguration): Set<UploadOption> =
        configuration.captureOptions.toSet()
}
