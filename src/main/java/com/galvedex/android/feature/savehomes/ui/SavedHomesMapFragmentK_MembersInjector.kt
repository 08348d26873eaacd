/*
 * Fills the injectable properties of an already constructed SavedHomesMapFragmentK, as Dagger's
 * MembersInjector for that fragment. Dagger obtains an instance through create, which takes
 * thirteen providers in one order and passes them to the constructor in another. injectMembers
 * then calls get on every provider and hands each value to a static setter. Eight values go
 * through NewBaseMapFragment_MembersInjector's setters and the other five go through this class's
 * own companion setters, which assign straight to the fragment. None of these values are on the
 * fragment until injectMembers has run.
 */
package com.galvedex.android.feature.savehomes.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.compose.search.map.SearchMapProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.viewmodel.SaveHomesViewModel2Factory
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.map.marker.MapMarkerOptionsProvider
import com.galvedex.android.maps.NewBaseMapFragment_MembersInjector
import com.galvedex.android.maps.usecase.CurrentLocationUseCase
import com.galvedex.android.maps.usecase.GoogleMapsRendererLoggingUseCase
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import dagger.MembersInjector

import javax.inject.Provider

/**
 * The constructor keeps Provider handles rather than values, so every injectMembers call asks each
 * provider afresh. Whether that returns a shared object or a new one depends on how that provider
 * is bound, not on this class.
 */
@StabilityInferred(parameters = 0)
public class SavedHomesMapFragmentK_MembersInjector(
  private val currentLocationUseCase: Provider<CurrentLocationUseCase>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val googleMapsRendererLoggingUseCase: Provider<GoogleMapsRendererLoggingUseCase>,
  private val mapMarkerOptionsProvider: Provider<MapMarkerOptionsProvider>,
  private val reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
  private val searchMapProvider: Provider<SearchMapProvider>,
  private val telemetry: Provider<Telemetry>,
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val buildInfo: Provider<BuildInfo>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val saveHomesViewModel2Factory: Provider<SaveHomesViewModel2Factory>,
  private val shoppingAnalytics: Provider<ShoppingAnalytics>,
  private val savedHomesContentModule: Provider<SavedHomesContentModule>,
) : MembersInjector<SavedHomesMapFragmentK> {
  init {
    ReaperInternal.logMethodEntry(2293582099949214983L)
  }

  /**
   * Injection is strictly sequential, and each get runs just before its setter. If a provider
   * throws partway through, the fields set earlier stay set and the later ones are left untouched.
   * The base-fragment dependencies are set first and the fragment's own ones after.
   */
  public override fun injectMembers(instance: SavedHomesMapFragmentK): Unit {
    NewBaseMapFragment_MembersInjector.Companion.injectCurrentLocationUseCase(instance,
        currentLocationUseCase.get())
    NewBaseMapFragment_MembersInjector.Companion.injectFeatureFlagManager(instance,
        featureFlagManager.get())
    NewBaseMapFragment_MembersInjector.Companion.injectGoogleMapsRendererLoggingUseCase(instance,
        googleMapsRendererLoggingUseCase.get())
    NewBaseMapFragment_MembersInjector.Companion.injectMapMarkerOptionsProvider(instance,
        mapMarkerOptionsProvider.get())
    NewBaseMapFragment_MembersInjector.Companion.injectReuiAnalyticsInterface(instance,
        reuiAnalyticsInterface.get())
    NewBaseMapFragment_MembersInjector.Companion.injectSearchMapProvider(instance,
        searchMapProvider.get())
    NewBaseMapFragment_MembersInjector.Companion.injectTelemetry(instance, telemetry.get())
    NewBaseMapFragment_MembersInjector.Companion.injectZillowAnalyticsInterface(instance,
        zillowAnalyticsInterface.get())
    // These are the five members declared on SavedHomesMapFragmentK itself, set through the
    // companion setters below rather than the base injector.
    injectBuildInfo(instance, buildInfo.get())
    injectLoginManager(instance, loginManager.get())
    injectSaveHomesViewModel2Factory(instance, saveHomesViewModel2Factory.get())
    injectShoppingAnalytics(instance, shoppingAnalytics.get())
    injectSavedHomesContentModule(instance, savedHomesContentModule.get())
  }

  public companion object {
    init {
      ReaperInternal.logMethodEntry(362108125501152500L)
    }

    /**
     * The parameter order here differs from the constructor's order, and the arguments are
     * re-sorted by position in the call below. All thirteen provider types are distinct, so a
     * swapped pair fails to compile instead of silently wiring the wrong dependency.
     */
    @JvmStatic
    public fun create(
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
      telemetry: Provider<Telemetry>,
      mapMarkerOptionsProvider: Provider<MapMarkerOptionsProvider>,
      searchMapProvider: Provider<SearchMapProvider>,
      googleMapsRendererLoggingUseCase: Provider<GoogleMapsRendererLoggingUseCase>,
      currentLocationUseCase: Provider<CurrentLocationUseCase>,
      featureFlagManager: Provider<FeatureFlagManager>,
      loginManager: Provider<LoginManagerInterface>,
      saveHomesViewModel2Factory: Provider<SaveHomesViewModel2Factory>,
      shoppingAnalytics: Provider<ShoppingAnalytics>,
      buildInfo: Provider<BuildInfo>,
      savedHomesContentModule: Provider<SavedHomesContentModule>,
    ): MembersInjector<SavedHomesMapFragmentK> = SavedHomesMapFragmentK_MembersInjector(
        currentLocationUseCase, featureFlagManager, googleMapsRendererLoggingUseCase,
        mapMarkerOptionsProvider, reuiAnalyticsInterface, searchMapProvider, telemetry,
        zillowAnalyticsInterface, buildInfo, loginManager, saveHomesViewModel2Factory,
        shoppingAnalytics, savedHomesContentModule)

    @JvmStatic
    public fun injectBuildInfo(instance: SavedHomesMapFragmentK, buildInfo: BuildInfo): Unit {
      instance.buildInfo = buildInfo
    }

    @JvmStatic
    public fun injectLoginManager(instance: SavedHomesMapFragmentK,
        loginManager: LoginManagerInterface,
    ): Unit {
      instance.loginManager = loginManager
    }

    @JvmStatic
    public fun injectSaveHomesViewModel2Factory(instance: SavedHomesMapFragmentK,
        saveHomesViewModel2Factory: SaveHomesViewModel2Factory,
    ): Unit {
      instance.saveHomesViewModel2Factory = saveHomesViewModel2Factory
    }

    @JvmStatic
    public fun injectShoppingAnalytics(instance: SavedHomesMapFragmentK,
        shoppingAnalytics: ShoppingAnalytics,
    ): Unit {
      instance.shoppingAnalytics = shoppingAnalytics
    }

    @JvmStatic
    public fun injectSavedHomesContentModule(instance: SavedHomesMapFragmentK,
        savedHomesContentModule: SavedHomesContentModule,
    ): Unit {
      instance.savedHomesContentModule = savedHomesContentModule
    }
  }
}
