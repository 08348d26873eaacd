package com.galvedex.zdocs.capture.di.component

import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface ReviewImagesListFragmentSubcomponent {
    fun inject(reviewImagesListFragment: ReviewImagesListFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: ReviewImagesListFragment): ReviewImagesListFragmentSubcomponent
    }
}
