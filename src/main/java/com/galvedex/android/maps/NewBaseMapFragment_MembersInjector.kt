/*
 * Fills the dependency fields of a NewBaseMapFragment for Dagger's field injection. injectMembers
 * takes one value from each of eight Providers and hands it to the matching static setter in the
 * companion object, which assigns it to the fragment. The fragment's fields are only set once
 * injectMembers or these setters have run, so code reading them must run afterwards.
 */
package com.galvedex.android.maps

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.compose.search.map.SearchMapProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.map.marker.MapMarkerOptionsProvider
import com.galvedex.android.maps.usecase.CurrentLocationUseCase
import com.galvedex.android.maps.usecase.GoogleMapsRendererLoggingUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Holding Providers rather than values means nothing is obtained when the injector is built; each
 * get() happens only when injectMembers runs.
 */
public class NewBaseMapFragment_MembersInjector(
  private val featureFlagManagerProvider: Provider<FeatureFlagManager>,
  private val currentLocationUseCaseProvider: Provider<CurrentLocationUseCase>,
  private val searchMapProviderProvider: Provider<SearchMapProvider>,
  private val zillowAnalyticsInterfaceProvider: Provider<ZillowAnalyticsInterface>,
  private val reuiAnalyticsInterfaceProvider: Provider<REUIAnalyticsInterface>,
  private val telemetryProvider: Provider<Telemetry>,
  private val googleMapsRendererLoggingUseCaseProvider: Provider<GoogleMapsRendererLoggingUseCase>,
  private val mapMarkerOptionsProviderProvider: Provider<MapMarkerOptionsProvider>,
) : MembersInjector<NewBaseMapFragment> {
  /**
   * Each provider is asked once per call, in the listed order. Calling this again on the same
   * fragment overwrites every field with whatever the providers return at that moment.
   */
  public override fun injectMembers(instance: NewBaseMapFragment) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get())
    injectCurrentLocationUseCase(instance, currentLocationUseCaseProvider.get())
    injectSearchMapProvider(instance, searchMapProviderProvider.get())
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get())
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get())
    injectTelemetry(instance, telemetryProvider.get())
    injectGoogleMapsRendererLoggingUseCase(instance, googleMapsRendererLoggingUseCaseProvider.get())
    injectMapMarkerOptionsProvider(instance, mapMarkerOptionsProviderProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun injectFeatureFlagManager(instance: NewBaseMapFragment,
        featureFlagManager: FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }

    @JvmStatic
    public fun injectCurrentLocationUseCase(instance: NewBaseMapFragment,
        currentLocationUseCase: CurrentLocationUseCase) {
      instance.currentLocationUseCase = currentLocationUseCase
    }

    @JvmStatic
    public fun injectSearchMapProvider(instance: NewBaseMapFragment,
        searchMapProvider: SearchMapProvider) {
      instance.searchMapProvider = searchMapProvider
    }

    @JvmStatic
    public fun injectZillowAnalyticsInterface(instance: NewBaseMapFragment,
        zillowAnalyticsInterface: ZillowAnalyticsInterface) {
      instance.zillowAnalyticsInterface = zillowAnalyticsInterface
    }

    @JvmStatic
    public fun injectReuiAnalyticsInterface(instance: NewBaseMapFragment,
        reuiAnalyticsInterface: REUIAnalyticsInterface) {
      instance.reuiAnalyticsInterface = reuiAnalyticsInterface
    }

    @JvmStatic
    public fun injectTelemetry(instance: NewBaseMapFragment, telemetry: Telemetry) {
      instance.telemetry = telemetry
    }

    @JvmStatic
    public fun injectGoogleMapsRendererLoggingUseCase(instance: NewBaseMapFragment,
        googleMapsRendererLoggingUseCase: GoogleMapsRendererLoggingUseCase) {
      instance.googleMapsRendererLoggingUseCase = googleMapsRendererLoggingUseCase
    }

    @JvmStatic
    public fun injectMapMarkerOptionsProvider(instance: NewBaseMapFragment,
        mapMarkerOptionsProvider: MapMarkerOptionsProvider) {
      // Kotlin rejects a null argument at entry, since the parameter type is non-null. A null from
      // Java therefore fails before the fragment's field is touched.
      instance.mapMarkerOptionsProvider = mapMarkerOptionsProvider
    }
  }
}
