package com.galvedex.zdocs.capture.di.component

import com.galvedex.zdocs.capture.camera.CameraFragment
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageFragment
import com.galvedex.zdocs.capture.di.module.ReviewActionModule
import dagger.Subcomponent

@Subcomponent(modules = [ReviewActionModule::class])
interface CaptureActivityFragmentSubcomponent {
    fun inject(cameraFragment: CameraFragment)

    fun inject(adjustImageFragment: AdjustImageFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CaptureActivityFragmentSubcomponent
    }
}
