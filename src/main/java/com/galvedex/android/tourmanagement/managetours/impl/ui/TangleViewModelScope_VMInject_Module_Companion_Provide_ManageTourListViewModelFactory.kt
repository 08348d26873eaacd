/*
 * Supplies ManageTourListViewModel to Dagger from nine Providers. They cover the tour list and
 * itinerary repositories, the itinerary feature, ZgTour, renter hub launching, external routes,
 * analytics, telemetry and feature flags. The constructor or the static create stores the
 * Providers. get then forwards them to the static provide_ManageTourListViewModel, which calls
 * TangleViewModelScope_VMInject_Module.Companion_2 and rejects a null result. The constructor,
 * create, get and both provide methods keep the nine dependencies in the same order. Each Provider
 * has a distinct type argument, so a swapped pair in these Kotlin calls fails to compile rather
 * than wiring the wrong dependency.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.tourmanagement.managetours.impl.data.repository.ManageTourListRepository
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.config.TourItinerariesFeature
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.repository.TourItinerariesRepository
import com.callano.android.touring.ZgTour
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier"]
)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourListViewModelFactory(
  private val repository: Provider<ManageTourListRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val analyticsTracker: Provider<SimpleAnalyticsTracker>,
  private val tourItinerariesFeature: Provider<TourItinerariesFeature>,
  private val tourItinerariesRepository: Provider<TourItinerariesRepository>,
  private val zgTour: Provider<ZgTour>,
  private val renterHubLauncher: Provider<RenterHubLauncher>,
  private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<ManageTourListViewModel> {
  init {
    // Logs entry with Reaper under a fixed identifier per constructed factory; the companion init
    // logs its own identifier once on companion initialization.
    ReaperInternal.logMethodEntry(-4018543072440502737L)
  }

  /**
   * No Provider is resolved here. All nine are forwarded as they are on every call, so the module
   * method controls when each dependency is fetched and whether instances are reused.
   */
  public override fun `get`(): ManageTourListViewModel = provide_ManageTourListViewModel(repository,
      telemetryContract, externalRouteProvider, analyticsTracker, tourItinerariesFeature,
      tourItinerariesRepository, zgTour, renterHubLauncher, featureFlagManager)

  public companion object {
    init {
      ReaperInternal.logMethodEntry(2588293168489606753L)
    }

    // @JvmStatic exposes create as a static method, so Java callers need not go through Companion.
    // It returns exactly what the constructor would, with the same argument order.
    @JvmStatic
    public fun create(
      repository: Provider<ManageTourListRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      tourItinerariesFeature: Provider<TourItinerariesFeature>,
      tourItinerariesRepository: Provider<TourItinerariesRepository>,
      zgTour: Provider<ZgTour>,
      renterHubLauncher: Provider<RenterHubLauncher>,
      featureFlagManager: Provider<FeatureFlagManager>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourListViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ManageTourListViewModelFactory(repository,
        telemetryContract, externalRouteProvider, analyticsTracker, tourItinerariesFeature,
        tourItinerariesRepository, zgTour, renterHubLauncher, featureFlagManager)

    // Also usable without a factory instance. checkNotNull turns a null from the module method
    // into an exception carrying the given message, so callers of this non-null return type never
    // receive null.
    @JvmStatic
    public fun provide_ManageTourListViewModel(
      repository: Provider<ManageTourListRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      tourItinerariesFeature: Provider<TourItinerariesFeature>,
      tourItinerariesRepository: Provider<TourItinerariesRepository>,
      zgTour: Provider<ZgTour>,
      renterHubLauncher: Provider<RenterHubLauncher>,
      featureFlagManager: Provider<FeatureFlagManager>
    ): ManageTourListViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion_2.provide_ManageTourListViewModel(repository,
        telemetryContract, externalRouteProvider, analyticsTracker, tourItinerariesFeature,
        tourItinerariesRepository, zgTour, renterHubLauncher, featureFlagManager),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
