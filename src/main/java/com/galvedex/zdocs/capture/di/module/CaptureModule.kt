package com.galvedex.zdocs.capture.di.module

import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.ZDocsCapture
import dagger.Module
import dagger.Provides

@Module
object CaptureModule {
    @Provides
    @JvmStatic
    fun provideConfiguration(zDocsCapture: ZDocsCapture): CaptureConfiguration = zDocsCapture.configuration

    /** The capture screens' theme; 0 keeps the host's. */
    @Provides
    @JvmStatic
    fun provideThemeId(configuration: CaptureConfiguration): Int = configuration.themeResId
}
