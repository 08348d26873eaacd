package com.galvedex.zdocs.capture.di.component

import com.galvedex.zdocs.capture.CaptureActivity
import dagger.Subcomponent

@Subcomponent
interface CaptureActivitySubcomponent {
    fun inject(captureActivity: CaptureActivity)

    fun reviewImagesCarouselFragmentSubcomponent(): ReviewImagesCarouselFragmentSubcomponent.Factory

    fun reviewImagesListFragmentSubcomponent(): ReviewImagesListFragmentSubcomponent.Factory

    fun viewImageFragmentSubcomponent(): ViewImageFragmentSubcomponent.Factory

    fun captureActivityFragmentSubcomponent(): CaptureActivityFragmentSubcomponent.Factory

    @Subcomponent.Factory
    interface Factory {
        fun create(): CaptureActivitySubcomponent
    }
}
