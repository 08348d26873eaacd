/*
 * Builds ZgIlluminateJourneyPlanLoadingViewModel inside TangleViewModelScope from four injected
 * dependencies. The module is contributed to that scope through Anvil, and its companion holds the
 * Provides method, so Dagger can call it without a module instance.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.domain.usecase.ZgIlluminateMigrateToBackendUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(ZgIlluminateJourneyPlanLoadingViewModel::class)
  fun multibind_ZgIlluminateJourneyPlanLoadingViewModel(viewModel: ZgIlluminateJourneyPlanLoadingViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is resolved with get once per call, in constructor order, so every new view
     * model receives whatever instances those bindings yield at that moment.
     */
    @Provides
    public fun provide_ZgIlluminateJourneyPlanLoadingViewModel(
      migrateToBackend: Provider<ZgIlluminateMigrateToBackendUseCase>,
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): ZgIlluminateJourneyPlanLoadingViewModel = ZgIlluminateJourneyPlanLoadingViewModel(
      migrateToBackend.get(),
      repository.get(),
      analyticsTracker.get(),
      telemetryContract.get()
      )
  }
}
