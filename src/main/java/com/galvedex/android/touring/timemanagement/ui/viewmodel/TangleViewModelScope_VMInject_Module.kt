/*
 * Lets Dagger build TimeManagementScreenViewModel inside TangleViewModelScope. The companion's
 * provider constructs it from four dependencies, and the @Binds method stores that instance in the
 * ViewModel map under its class key.
 */
package com.galvedex.android.touring.timemanagement.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.timemanagement.analytics.TimeManagementAnalyticsTracker
import com.galvedex.android.touring.timemanagement.telemetry.TimeManagementTelemetry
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
     * Keys the entry by TimeManagementScreenViewModel's class, so a lookup by that class gets the
     * instance built below.
     */
    @Binds
    @IntoMap
    @ClassKey(TimeManagementScreenViewModel::class)
    fun multibind_TimeManagementScreenViewModel(viewModel: TimeManagementScreenViewModel): ViewModel

    companion object {

        /**
         * The dependencies arrive as Providers and are resolved with get() only when a view model
         * is built. The SavedStateHandle comes from the view model scope.
         */
        @Provides
        fun provide_TimeManagementScreenViewModel(
            telemetry: Provider<TimeManagementTelemetry>,
            savedStateHandle: Provider<SavedStateHandle>,
            analyticsTracker: Provider<TimeManagementAnalyticsTracker>,
            oneTimeEventTracker: Provider<OneTimeEventTracker>
        ): TimeManagementScreenViewModel {
            // The arguments are positional and must follow the constructor's order: telemetry,
            // saved state, analytics tracker, then one-time event tracker.
            return TimeManagementScreenViewModel(
                telemetry.get(),
                savedStateHandle.get(),
                analyticsTracker.get(),
                oneTimeEventTracker.get()
            )
        }
    }
}
