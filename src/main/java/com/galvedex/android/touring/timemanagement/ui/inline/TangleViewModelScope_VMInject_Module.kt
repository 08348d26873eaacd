/*
 * Lets Dagger build InlineRequestTourViewModel inside TangleViewModelScope. The companion's
 * provider constructs the view model from five dependencies. The @Binds method then places that
 * instance into the ViewModel map under its class key.
 */
package com.galvedex.android.touring.timemanagement.ui.inline

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.submitflow.hdp.SubmitFlowInlineModuleRepo
import com.galvedex.android.touring.timemanagement.analytics.InlineRequestTourAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Keys the entry by InlineRequestTourViewModel's class, so a lookup by that class gets the
     * instance built below.
     */
    @Binds
    @IntoMap
    @ClassKey(InlineRequestTourViewModel::class)
    fun multibind_InlineRequestTourViewModel(viewModel: InlineRequestTourViewModel): ViewModel

    companion object {

        /**
         * Each dependency arrives as a Provider and is resolved with get() only when a view model
         * is built. The SavedStateHandle comes from the view model scope.
         */
        @Provides
        fun provide_InlineRequestTourViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            telemetry: Provider<InlineRequestTourTelemetry>,
            oneTimeEventTracker: Provider<OneTimeEventTracker>,
            analyticsTracker: Provider<InlineRequestTourAnalyticsTracker>,
            inlineModuleRepo: Provider<SubmitFlowInlineModuleRepo>
        ): InlineRequestTourViewModel {
            // The arguments are positional and must follow the constructor's order: saved state,
            // telemetry, one-time event tracker, analytics tracker, then inline module repo.
            return InlineRequestTourViewModel(
                savedStateHandle.get(),
                telemetry.get(),
                oneTimeEventTracker.get(),
                analyticsTracker.get(),
                inlineModuleRepo.get()
            )
        }
    }
}
