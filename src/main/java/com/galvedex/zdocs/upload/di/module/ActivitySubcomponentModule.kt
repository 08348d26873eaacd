/*
 * Attaches the activity-level graph to the upload component; that graph injects UploadActivity and
 * opens one factory for each of its three fragment-level graphs.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.upload.ui.UploadActivity
import dagger.Module
import dagger.Subcomponent

@Module(subcomponents = [ActivitySubcomponentModule.UploadActivitySubcomponent::class])
interface ActivitySubcomponentModule {

    /**
     * Inherits every binding of the parent component and adds the fragment subcomponents.
     */
    @Subcomponent(modules = [FragmentSubcomponentModule::class])
    interface UploadActivitySubcomponent {
        fun inject(activity: UploadActivity)

        fun uploadProgressFragmentComponent(): FragmentSubcomponentModule.UploadProgressFragmentSubcomponent.Factory

        fun uploadOptionsBottomSheetComponent(): FragmentSubcomponentModule.UploadOptionsBottomSheetSubcomponent.Factory

        fun uploadInProgressWarningDialogFragmentComponent(): FragmentSubcomponentModule.UploadInProgressWarningDialogFragmentComponent.Factory

        @Subcomponent.Factory
        interface Factory {
            /**
             * Takes no arguments, so the activity is injected but never bound into this graph.
             */
            fun create(): UploadActivitySubcomponent
        }
    }
}
