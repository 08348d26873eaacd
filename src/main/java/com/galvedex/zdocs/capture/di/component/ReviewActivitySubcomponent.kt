package com.galvedex.zdocs.capture.di.component

import com.galvedex.zdocs.capture.ReviewActivity
import dagger.Subcomponent

@Subcomponent
interface ReviewActivitySubcomponent {
    fun inject(reviewActivity: ReviewActivity)

    fun reviewActivityFragmentSubcomponent(): ViewImageFragmentSubcomponent.Factory

    @Subcomponent.Factory
    interface Factory {
        fun create(): ReviewActivitySubcomponent
    }
}
