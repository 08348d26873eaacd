/*
 * Adapts the view-model-scope module's provider to Dagger's Factory interface. The factory stores
 * five Providers, and each get hands them to a companion method that calls the module and
 * null-checks the view model it returns. The module calls get on every Provider and then invokes
 * the constructor, so each factory get yields a new view model rather than a cached one.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import com.galvedex.android.illuminate.abad.AbadProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier"
)
/**
 * Holds the Providers unresolved, and none of them is queried until get is called.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanDetailsViewModelFactory(
  private val repository: Provider<ZgIlluminateJourneyPlanRepository>,
  private val analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val abadProvider: Provider<AbadProvider>,
) : Factory<ZgIlluminateJourneyPlanDetailsViewModel> {
  /**
   * Passes the Providers through rather than their values, because the module's method does the
   * resolving.
   */
  override fun `get`(): ZgIlluminateJourneyPlanDetailsViewModel =
      provide_ZgIlluminateJourneyPlanDetailsViewModel(
  repository,
  analyticsTracker,
  telemetryContract,
  externalRouteProvider,
  abadProvider)

  public companion object {
    // Static entry point that does the same as the constructor and adds no caching, so each create
    // returns a distinct factory.
    @JvmStatic
    public fun create(
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      abadProvider: Provider<AbadProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanDetailsViewModelFactory
        = TangleViewModelScope_VMInject_Module_Companion_Provide_ZgIlluminateJourneyPlanDetailsViewModelFactory(
        repository, analyticsTracker, telemetryContract, externalRouteProvider, abadProvider
    )

    // Sits in the companion but is not @JvmStatic. It delegates to the module and throws a
    // NullPointerException with this message if the module returns null.
    @JvmStatic
    public fun provide_ZgIlluminateJourneyPlanDetailsViewModel(
      repository: Provider<ZgIlluminateJourneyPlanRepository>,
      analyticsTracker: Provider<ZgIlluminateJourneyPlanAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      abadProvider: Provider<AbadProvider>,
    ): ZgIlluminateJourneyPlanDetailsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ZgIlluminateJourneyPlanDetailsViewModel(repository,
        analyticsTracker, telemetryContract, externalRouteProvider, abadProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
