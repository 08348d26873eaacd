/*
 * Gives the same camera-to-review choice as the carousel module, mapping CAROUSEL and LIST to
 * their screens, so both providers must stay in step.
 */
package com.galvedex.zdocs.capture.di.module

import androidx.navigation.NavDirections
import com.galvedex.zdocs.capture.CaptureConfiguration
import com.galvedex.zdocs.capture.CaptureConfiguration.ViewType
import com.galvedex.zdocs.capture.camera.CameraFragmentDirections

object ReviewImagesListFragmentModule {
  @JvmStatic
  fun provideReviewAction(configuration: CaptureConfiguration): NavDirections {
    return when (configuration.viewType) {
      ViewType.CAROUSEL -> CameraFragmentDirections.actionReviewImagesCarousel()
      ViewType.LIST -> CameraFragmentDirections.actionReviewImagesList()
    }
  }
}
