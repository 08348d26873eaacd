/*
 * Declares one small graph per upload screen under the activity graph. Only the progress
 * fragment's graph binds its fragment instance, and that fragment then also serves as the list
 * adapter's item listener. The options sheet and the warning dialog get inject-only graphs with no
 * extra bindings.
 */
package com.galvedex.zdocs.upload.di.module

import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment
import com.galvedex.zdocs.upload.ui.progress.UploadProgressListAdapter
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment
import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Subcomponent

@Module(
    subcomponents = [
        FragmentSubcomponentModule.UploadProgressFragmentSubcomponent::class,
        FragmentSubcomponentModule.UploadOptionsBottomSheetSubcomponent::class,
        FragmentSubcomponentModule.UploadInProgressWarningDialogFragmentComponent::class,
    ],
)
interface FragmentSubcomponentModule {

    @Subcomponent(modules = [UploadProgressFragmentModule::class])
    interface UploadProgressFragmentSubcomponent {
        fun inject(fragment: UploadProgressFragment)

        @Subcomponent.Factory
        interface Factory {
            // The fragment passed here becomes a binding of this graph, so a listener requested
            // inside it is that same fragment object.
            fun create(@BindsInstance fragment: UploadProgressFragment): UploadProgressFragmentSubcomponent
        }
    }

    /**
     * No modules: the bottom sheet is injected only from bindings of the parent graphs.
     */
    @Subcomponent
    interface UploadOptionsBottomSheetSubcomponent {
        fun inject(fragment: UploadOptionsBottomSheet)

        @Subcomponent.Factory
        interface Factory {
            fun create(): UploadOptionsBottomSheetSubcomponent
        }
    }

    @Subcomponent
    interface UploadInProgressWarningDialogFragmentComponent {
        fun inject(fragment: UploadInProgressWarningDialogFragment)

        @Subcomponent.Factory
        interface Factory {
            fun create(): UploadInProgressWarningDialogFragmentComponent
        }
    }

    @Module
    interface UploadProgressFragmentModule {
        /**
         * Meets requests for UploadProgressListAdapter.UploadProgressItemListener with the bound
         * fragment, which must implement that interface.
         */
        @Binds
        fun bindListener(fragment: UploadProgressFragment): UploadProgressListAdapter.UploadProgressItemListener
    }
}
