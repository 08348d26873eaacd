package com.galvedex.zdocs.capture.di.component

import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface ReviewImagesCarouselFragmentSubcomponent {
    fun inject(reviewImagesCarouselFragment: ReviewImagesCarouselFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ReviewImagesCarouselFragment): ReviewImagesCarouselFragmentSubcomponent
    }
}
