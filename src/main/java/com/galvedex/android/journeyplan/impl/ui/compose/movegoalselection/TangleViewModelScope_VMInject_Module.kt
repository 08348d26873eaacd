/*
 * Contributes to the ViewModel scope a companion function that builds the move-goal selection
 * ViewModel from three injected dependencies.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(ZgIlluminateMoveGoalSelectionViewModel::class)
  fun multibind_ZgIlluminateMoveGoalSelectionViewModel(viewModel: ZgIlluminateMoveGoalSelectionViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is resolved with get() only when this runs, so every new ViewModel gets
     * whatever the graph supplies at that moment. Arguments reach the constructor in the order
     * repository, analytics tracker, telemetry contract.
     */
    @Provides
    public fun provide_ZgIlluminateMoveGoalSelectionViewModel(repository: Provider<ZgIlluminateJourneyPlanRepository>,
        analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>):
        ZgIlluminateMoveGoalSelectionViewModel = ZgIlluminateMoveGoalSelectionViewModel(
        repository.get(),
        analyticsTracker.get(),
        telemetryContract.get() )
  }
}
