/*
 * Adds to the view-model-scoped Dagger graph, through Anvil, the recipe that builds the journey
 * plan details view model from five collaborators. The module is an interface, and its companion
 * object holds the @Provides method, so no module instance is ever needed.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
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

@Module
@Suppress("RedundantVisibilityModifier")
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(ZgIlluminateJourneyPlanDetailsViewModel::class)
  fun multibind_ZgIlluminateJourneyPlanDetailsViewModel(viewModel: ZgIlluminateJourneyPlanDetailsViewModel): ViewModel

  public companion object {
    /**
     * Takes Providers rather than instances and calls get on each one only when this method runs,
     * so every dependency is resolved at construction time. Kotlin evaluates the arguments left to
     * right, in the order of the constructor's parameters.
     */
    @Provides
    public fun provide_ZgIlluminateJourneyPlanDetailsViewModel(
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      abadProvider: Provider<AbadProvider>,
    ): ZgIlluminateJourneyPlanDetailsViewModel = ZgIlluminateJourneyPlanDetailsViewModel(
      repository.get(),
      analyticsTracker.get(),
      telemetryContract.get(),
      externalRouteProvider.get(),
      abadProvider.get(),
    )
  }
}
