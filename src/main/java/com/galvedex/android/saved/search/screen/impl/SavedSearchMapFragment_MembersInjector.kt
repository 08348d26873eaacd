/*
 * Fills a SavedSearchMapFragment's fields from thirteen Dagger providers. Each injectMembers call
 * calls get() on every provider once and passes each value to a static setter. Eight values go
 * through NewBaseMapFragment_MembersInjector, and five go through this class's own companion
 * setters. The create factory takes the providers in a different order than the constructor and
 * rearranges them by name. The instance and companion init blocks each log an entry through
 * ReaperInternal.
 */
package com.galvedex.android.saved.search.screen.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.compose.search.map.SearchMapProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.map.marker.MapMarkerOptionsProvider
import com.galvedex.android.maps.NewBaseMapFragment_MembersInjector
import com.galvedex.android.maps.usecase.CurrentLocationUseCase
import com.galvedex.android.maps.usecase.GoogleMapsRendererLoggingUseCase
import com.galvedex.android.propertypager.PropertyPagerComposable
import com.galvedex.android.sharing.ShareUtils
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import dagger.MembersInjector
import javax.inject.Provider

/**
 * The class stores providers rather than values, so each injectMembers call asks for fresh values.
 * Whether those values are new or shared objects depends on how each provider is bound.
 */
@StabilityInferred(parameters = 0)
public class SavedSearchMapFragment_MembersInjector(
  private val currentLocationUseCase: Provider<CurrentLocationUseCase>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val googleMapsRendererLoggingUseCase: Provider<GoogleMapsRendererLoggingUseCase>,
  private val mapMarkerOptionsProvider: Provider<MapMarkerOptionsProvider>,
  private val reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
  private val searchMapProvider: Provider<SearchMapProvider>,
  private val telemetry: Provider<Telemetry>,
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val hiddenHomesUtil: Provider<HiddenHomesUtil>,
  private val shareUtils: Provider<ShareUtils>,
  private val hiddenHomeActivityLauncher: Provider<HiddenHomeActivityLauncher>,
  private val shoppingAnalytics: Provider<ShoppingAnalytics>,
  private val pager: Provider<PropertyPagerComposable>,
) : MembersInjector<SavedSearchMapFragment> {
  /**
   * This runs once per injector construction, not once per injected fragment.
   */
  init {
    ReaperInternal.logMethodEntry(7416314998194795955L)
  }

  /**
   * The steps run in a fixed sequence with no rollback. If a provider's get() throws, the fields
   * set before it stay assigned and the ones after it stay unset.
   */
  public override fun injectMembers(instance: SavedSearchMapFragment): Unit {
    NewBaseMapFragment_MembersInjector.injectCurrentLocationUseCase(instance,
        currentLocationUseCase.get())
    NewBaseMapFragment_MembersInjector.injectFeatureFlagManager(instance, featureFlagManager.get())
    NewBaseMapFragment_MembersInjector.injectGoogleMapsRendererLoggingUseCase(instance,
        googleMapsRendererLoggingUseCase.get())
    NewBaseMapFragment_MembersInjector.injectMapMarkerOptionsProvider(instance,
        mapMarkerOptionsProvider.get())
    NewBaseMapFragment_MembersInjector.injectReuiAnalyticsInterface(instance,
        reuiAnalyticsInterface.get())
    NewBaseMapFragment_MembersInjector.injectSearchMapProvider(instance, searchMapProvider.get())
    NewBaseMapFragment_MembersInjector.injectTelemetry(instance, telemetry.get())
    NewBaseMapFragment_MembersInjector.injectZillowAnalyticsInterface(instance,
        zillowAnalyticsInterface.get())
    // These five fields are set through this class's own companion setters rather than
    // NewBaseMapFragment_MembersInjector.
    SavedSearchMapFragment_MembersInjector.injectHiddenHomesUtil(instance, hiddenHomesUtil.get())
    SavedSearchMapFragment_MembersInjector.injectShareUtils(instance, shareUtils.get())
    SavedSearchMapFragment_MembersInjector.injectHiddenHomeActivityLauncher(instance,
        hiddenHomeActivityLauncher.get())
    SavedSearchMapFragment_MembersInjector.injectShoppingAnalytics(instance,
        shoppingAnalytics.get())
    SavedSearchMapFragment_MembersInjector.injectPager(instance, pager.get())
  }

  public companion object {
    /**
     * This runs once, when the companion object is first loaded, so later injectors do not repeat
     * it.
     */
    init {
      ReaperInternal.logMethodEntry(3352329130756183847L)
    }

    /**
     * Arguments arrive in a different order from the constructor's parameters and are passed on in
     * constructor order. Each Provider has a distinct type argument, so the compiler rejects a
     * swapped pair when this mapping is edited.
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
      shoppingAnalytics: Provider<ShoppingAnalytics>,
      hiddenHomeActivityLauncher: Provider<HiddenHomeActivityLauncher>,
      hiddenHomesUtil: Provider<HiddenHomesUtil>,
      shareUtils: Provider<ShareUtils>,
      pager: Provider<PropertyPagerComposable>,
    ): MembersInjector<SavedSearchMapFragment> =
        SavedSearchMapFragment_MembersInjector(
      currentLocationUseCase,
      featureFlagManager,
      googleMapsRendererLoggingUseCase,
      mapMarkerOptionsProvider,
      reuiAnalyticsInterface,
      searchMapProvider,
      telemetry,
      zillowAnalyticsInterface,
      hiddenHomesUtil,
      shareUtils,
      hiddenHomeActivityLauncher,
      shoppingAnalytics,
      pager,
      )

    @JvmStatic
    public fun injectHiddenHomesUtil(instance: SavedSearchMapFragment, hiddenHomesUtil:
        HiddenHomesUtil): Unit {
      instance.hiddenHomesUtil = hiddenHomesUtil
    }

    @JvmStatic
    public fun injectShareUtils(instance: SavedSearchMapFragment, shareUtils: ShareUtils): Unit {
      instance.shareUtils = shareUtils
    }

    @JvmStatic
    public fun injectHiddenHomeActivityLauncher(instance: SavedSearchMapFragment,
        hiddenHomeActivityLauncher: HiddenHomeActivityLauncher): Unit {
      instance.hiddenHomeActivityLauncher = hiddenHomeActivityLauncher
    }

    @JvmStatic
    public fun injectShoppingAnalytics(instance: SavedSearchMapFragment, shoppingAnalytics:
        ShoppingAnalytics): Unit {
      instance.shoppingAnalytics = shoppingAnalytics
    }

    /**
     * This is the last assignment injectMembers makes. The pager field is filled only after every
     * other provider's get() has returned.
     */
    @JvmStatic
    public fun injectPager(instance: SavedSearchMapFragment, pager: PropertyPagerComposable): Unit {
      instance.pager = pager
    }
  }
}
