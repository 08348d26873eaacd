/*
 * Supplies TrackHomeSavedUseCase instances to the dependency graph through Dagger's Factory
 * contract. Eight providers are held, one per constructor dependency. get() resolves each of them
 * at call time and hands the values to newInstance in constructor order. create only wraps the
 * providers and resolves nothing. newInstance builds the use case directly from values that are
 * already resolved. The positional order shared by create, get and newInstance must match the
 * TrackHomeSavedUseCase constructor, or arguments would land in the wrong slots wherever two
 * parameters share a type.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.urbanairship.UrbanAirshipTracker

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Holds providers rather than instances, so no dependency is resolved until get() is called.
 */
public class TrackHomeSavedUseCase_Factory(
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
  private val buildInfo: Provider<BuildInfo>,
  private val urbanAirshipTracker: Provider<UrbanAirshipTracker>,
  private val apptentiveEventTrackerInterface: Provider<ApptentiveEventTrackerInterface>,
  private val searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
  private val homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
  private val savedSearchManager: Provider<SaveSearchManagerInterface>,
) : Factory<TrackHomeSavedUseCase> {
  /**
   * Each call asks every provider for a value. Whether those values are fresh or shared depends on
   * how each provider is scoped, and the use case itself is newly constructed on every call.
   */
  override fun `get`(): TrackHomeSavedUseCase = newInstance(zillowAnalyticsInterface.get(),
      shoppingAnalyticsUtil.get(), buildInfo.get(), urbanAirshipTracker.get(),
      apptentiveEventTrackerInterface.get(), searchFilterManagerInterface.get(),
      homeUpdateManagerInterface.get(), savedSearchManager.get())

  public companion object {
    // Builds a factory from providers without touching them. Nothing is resolved until get() runs.
    @JvmStatic
    public fun create(
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
      buildInfo: Provider<BuildInfo>,
      urbanAirshipTracker: Provider<UrbanAirshipTracker>,
      apptentiveEventTrackerInterface: Provider<ApptentiveEventTrackerInterface>,
      searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
      homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
      savedSearchManager: Provider<SaveSearchManagerInterface>,
    ): TrackHomeSavedUseCase_Factory = TrackHomeSavedUseCase_Factory(zillowAnalyticsInterface,
        shoppingAnalyticsUtil, buildInfo, urbanAirshipTracker, apptentiveEventTrackerInterface,
        searchFilterManagerInterface, homeUpdateManagerInterface, savedSearchManager)

    // Constructs the use case from already resolved dependencies and skips the providers entirely,
    // so callers that have the values in hand can build it directly.
    @JvmStatic
    public fun newInstance(
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
      shoppingAnalyticsUtil: ShoppingAnalyticsUtil,
      buildInfo: BuildInfo,
      urbanAirshipTracker: UrbanAirshipTracker,
      apptentiveEventTrackerInterface: ApptentiveEventTrackerInterface,
      searchFilterManagerInterface: SearchFilterManagerInterface,
      homeUpdateManagerInterface: HomeUpdateManagerInterface,
      savedSearchManager: SaveSearchManagerInterface,
    ): TrackHomeSavedUseCase = TrackHomeSavedUseCase(zillowAnalyticsInterface, shoppingAnalyticsUtil,
        buildInfo, urbanAirshipTracker, apptentiveEventTrackerInterface,
        searchFilterManagerInterface, homeUpdateManagerInterface, savedSearchManager)
  }
}
