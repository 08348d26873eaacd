package com.galvedex.zdocs.capture.di.component

import android.app.Application
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.capture.di.module.CaptureModule
import com.galvedex.zdocs.common.di.module.FileModule
import com.galvedex.zdocs.common.di.module.SchedulerModule
import dagger.BindsInstance
import dagger.Component

@Component(modules = [CaptureModule::class, FileModule::class, SchedulerModule::class])
interface CaptureComponent {
    fun inject(zDocsCapture: ZDocsCapture)

    fun captureActivitySubcomponent(): CaptureActivitySubcomponent.Factory

    fun reviewActivitySubcomponent(): ReviewActivitySubcomponent.Factory

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun zDocsCapture(zDocsCapture: ZDocsCapture): Builder

        fun build(): CaptureComponent
    }
}
