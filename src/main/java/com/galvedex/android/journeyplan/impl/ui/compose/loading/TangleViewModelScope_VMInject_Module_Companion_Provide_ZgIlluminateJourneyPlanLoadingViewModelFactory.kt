/*
 * Exposes the view-model provider as a Dagger Factory that holds the four dependency Providers and
 * builds a new ZgIlluminateJourneyPlanLoadingViewModel on each get. The companion's create builds
 * the factory. Its provide method forwards the Providers unresolved to
 * TangleViewModelScope_VMInject_Module, which calls get on each one, and then null-checks the
 * returned view model.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.domain.usecase.ZgIlluminateMigrateToBackendUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The fields keep Providers rather than instances, so dependencies are resolved at each get and
 * not when the factory is made.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanLoadingViewModelFactory(
  private val migrateToBackend: Provider<ZgIlluminateMigrateToBackendUseCase>,
  private val repository: Provider<ZgIlluminateJourneyPlanRepository>,
  private val analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<ZgIlluminateJourneyPlanLoadingViewModel> {
  /**
   * Nothing is cached here, so two get calls yield two distinct view models.
   */
  override fun `get`(): ZgIlluminateJourneyPlanLoadingViewModel =
      provide_ZgIlluminateJourneyPlanLoadingViewModel(migrateToBackend, repository,
      analyticsTracker, telemetryContract)

  public companion object {
    // Static entry point that only stores the Providers and resolves none of them.
    @JvmStatic
    public fun create(
      migrateToBackend: Provider<ZgIlluminateMigrateToBackendUseCase>,
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanLoadingViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanLoadingViewModelFactory(migrateToBackend,
        repository, analyticsTracker, telemetryContract)

    // A null result would throw NullPointerException with this message, though the Kotlin return
    // type already excludes null.
    @JvmStatic
    public fun provide_ZgIlluminateJourneyPlanLoadingViewModel(
      migrateToBackend: Provider<ZgIlluminateMigrateToBackendUseCase>,
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): ZgIlluminateJourneyPlanLoadingViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ZgIlluminateJourneyPlanLoadingViewModel(migrateToBackend,
        repository, analyticsTracker, telemetryContract),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
