/*
 * Picks the camera's next review screen from configuration.viewType, carousel or list; the when
 * has no else, so each new ViewType needs a branch here.
 */
package com.galvedex.zdocs.capture.di.module

import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.CaptureConfiguration.ViewType
import com.galvedex.zdocs.capture.camera.CameraFragmentDirections

object ReviewImagesCarouselFragmentModule {
  @JvmStatic
  fun provideReviewAction(configuration: CaptureConfiguration): NavDirections =
    when (configuration.viewType) {
      ViewType.CAROUSEL -> CameraFragmentDirections.actionReviewImagesCarousel()
      ViewType.LIST -> CameraFragmentDirections.actionReviewImagesList()
    }
}
