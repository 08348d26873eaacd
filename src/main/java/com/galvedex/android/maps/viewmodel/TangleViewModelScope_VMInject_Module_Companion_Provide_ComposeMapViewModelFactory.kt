/*
 * Wraps the module's provide method in a Dagger Factory so the dependency graph can build
 * ComposeMapViewModel on demand. The class holds seven providers. Its get() passes them to the
 * static provide method, which forwards to the module companion and rejects a null result. The
 * create method is the static way to construct the factory from the same seven providers.
 */
package com.galvedex.android.maps.viewmodel

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.usecase.GoogleMapsRendererLoggingUseCase
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.MapsComboProvider
import com.galvedex.android.webservices.map.GetMapTileDataApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds providers rather than values, so no dependency is resolved until get() runs.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ComposeMapViewModelFactory(
  private val getMapTileDataApi: Provider<GetMapTileDataApi>,
  private val mapsComboProvider: Provider<MapsComboProvider>,
  private val activityProvider: Provider<ActivityProvider>,
  private val timeProvider: Provider<TimeProvider>,
  private val telemetry: Provider<Telemetry>,
  private val logger: Provider<Logger>,
  private val googleMapsRendererLoggingUseCase: Provider<GoogleMapsRendererLoggingUseCase>,
) : Factory<ComposeMapViewModel> {
  /**
   * Every call builds a fresh ComposeMapViewModel, because the module's provide method constructs
   * a new one each time.
   */
  override fun `get`(): ComposeMapViewModel =
      provide_ComposeMapViewModel(getMapTileDataApi, mapsComboProvider, activityProvider,
      timeProvider, telemetry, logger, googleMapsRendererLoggingUseCase)

  public companion object {
    // Takes the providers in the same order as the constructor and returns a new factory.
    @JvmStatic
    public fun create(
      getMapTileDataApi: Provider<GetMapTileDataApi>,
      mapsComboProvider: Provider<MapsComboProvider>,
      activityProvider: Provider<ActivityProvider>,
      timeProvider: Provider<TimeProvider>,
      telemetry: Provider<Telemetry>,
      logger: Provider<Logger>,
      googleMapsRendererLoggingUseCase: Provider<GoogleMapsRendererLoggingUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ComposeMapViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_ComposeMapViewModelFactory(getMapTileDataApi, mapsComboProvider, activityProvider, timeProvider, telemetry, logger, googleMapsRendererLoggingUseCase)

    // Callable without a factory instance; checkNotNull throws a NullPointerException with the
    // given message if the module returns null.
    @JvmStatic
    public fun provide_ComposeMapViewModel(
      getMapTileDataApi: Provider<GetMapTileDataApi>,
      mapsComboProvider: Provider<MapsComboProvider>,
      activityProvider: Provider<ActivityProvider>,
      timeProvider: Provider<TimeProvider>,
      telemetry: Provider<Telemetry>,
      logger: Provider<Logger>,
      googleMapsRendererLoggingUseCase: Provider<GoogleMapsRendererLoggingUseCase>,
    ): ComposeMapViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ComposeMapViewModel(getMapTileDataApi,
        mapsComboProvider, activityProvider, timeProvider, telemetry, logger,
        googleMapsRendererLoggingUseCase), "Cannot return null from a non-@Nullable @Provides method")
  }
}
