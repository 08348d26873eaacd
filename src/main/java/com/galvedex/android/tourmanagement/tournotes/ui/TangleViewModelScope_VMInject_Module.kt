package com.galvedex.android.tourmanagement.tournotes.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.tournotes.analytics.TourNotesAnalyticsTracker
import com.galvedex.android.tourmanagement.tournotes.data.repository.TourNotesRepository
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
    @Binds
    @IntoMap
    @ClassKey(TourNotesViewModel::class)
    fun multibind_TourNotesViewModel(viewModel: TourNotesViewModel): ViewModel

    companion object {
        @Provides
        fun provide_TourNotesViewModel(
            tourNotesRepository: TourNotesRepository,
            telemetryContract: ZgIlluminateTelemetryContract,
            analyticsTracker: TourNotesAnalyticsTracker,
        ): TourNotesViewModel {
            return TourNotesViewModel(tourNotesRepository, telemetryContract, analyticsTracker)
        }
    }
}
