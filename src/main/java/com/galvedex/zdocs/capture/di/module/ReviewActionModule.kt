package com.galvedex.zdocs.capture.di.module

import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.CaptureConfiguration.ViewType
import com.galvedex.zdocs.capture.camera.CameraFragmentDirections
import dagger.Module
import dagger.Provides

/** Where the camera and adjust screens go to review the pages: the configured review screen. */
@Module
object ReviewActionModule {
    @Provides
    @JvmStatic
    fun provideReviewAction(configuration: CaptureConfiguration): NavDirections =
        when (configuration.viewType) {
            ViewType.CAROUSEL -> CameraFragmentDirections.actionReviewImagesCarousel()
            ViewType.LIST -> CameraFragmentDirections.actionReviewImagesList()
        }
}
