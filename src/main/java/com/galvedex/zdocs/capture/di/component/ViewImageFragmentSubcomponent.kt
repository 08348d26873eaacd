package com.galvedex.zdocs.capture.di.component

import com.galvedex.zdocs.capture.camera.review.ViewImageFragment
import dagger.Subcomponent

@Subcomponent
interface ViewImageFragmentSubcomponent {
    fun inject(viewImageFragment: ViewImageFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): ViewImageFragmentSubcomponent
    }
}
