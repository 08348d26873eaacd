/*
 * Supplies the manage-tours list and header view models to the TangleViewModelScope graph
 *. The companion is named
 * Companion_2 because the given provider factories call it under that name.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.renterhub.pub.RenterHubLauncher
import com.galvedex.android.tourmanagement.managetours.impl.data.repository.ManageTourListRepository
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.config.TourItinerariesFeature
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.repository.TourItinerariesRepository
import com.callano.android.touring.ZgTour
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
  /**
   * Puts the view model into the ViewModel map under its class key. A lookup by
   * ManageTourListViewModel::class then yields the instance built by the companion's provider.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageTourListViewModel::class)
  fun multibind_ManageTourListViewModel(viewModel: ManageTourListViewModel): ViewModel

  /**
   * Same map entry for the header view model, keyed by ManageTourHeaderViewModel::class.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageTourHeaderViewModel::class)
  fun multibind_ManageTourHeaderViewModel(viewModel: ManageTourHeaderViewModel): ViewModel

  public companion object Companion_2 {
    /**
     * Has no scope annotation, so each request builds a new ManageTourListViewModel. Every
     * Provider is resolved with get() only at that point. Arguments are passed positionally, so
     * their order must match the constructor's parameter list.
     */
    @Provides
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
    ): ManageTourListViewModel = ManageTourListViewModel(
      repository.get(),
      telemetryContract.get(),
      externalRouteProvider.get(),
      analyticsTracker.get(),
      tourItinerariesFeature.get(),
      tourItinerariesRepository.get(),
      zgTour.get(),
      renterHubLauncher.get(),
      featureFlagManager.get()
    )

    /**
     * Same pattern for the header view model: the four providers are resolved at creation and
     * passed in the constructor's order of repository, featureStore, analyticsTracker and
     * telemetryContract.
     */
    @Provides
    public fun provide_ManageTourHeaderViewModel(
      repository: Provider<ManageTourListRepository>,
      featureStore: Provider<ZgIlluminateFeatureStore>,
      analyticsTracker: Provider<SimpleAnalyticsTracker>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>
    ): ManageTourHeaderViewModel = ManageTourHeaderViewModel(
      repository.get(),
      featureStore.get(),
      analyticsTracker.get(),
      telemetryContract.get()
    )
  }
}
