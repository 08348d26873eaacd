/*
 * Binds TourChecklistViewModel into a class-keyed view model map in the view-model scope, and
 * provides it by calling its constructor with the telemetry contract and analytics tracker taken
 * from the graph.
 */
package com.galvedex.android.tourmanagement.tourchecklist.impl.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    /**
     * The ClassKey must be the view model's class for a lookup by class to find this entry; the
     * instance comes from the Provides method below.
     */
    @Binds
    @IntoMap
    @ClassKey(TourChecklistViewModel::class)
    fun multibind_TourChecklistViewModel(viewModel: TourChecklistViewModel): ViewModel

    /**
     * Provides methods sit in a companion object because a module holding Binds methods must be an
     * interface.
     */
    companion object {
        @Provides
        fun provide_TourChecklistViewModel(
            telemetryContract: ZgIlluminateTelemetryContract,
            analyticsTracker: SimpleAnalyticsTracker,
        ): TourChecklistViewModel {
            // Arguments are positional, so their order must follow the constructor's: telemetry
            // contract first, then analytics tracker.
            return TourChecklistViewModel(telemetryContract, analyticsTracker)
        }
    }
}
