/*
 * Builds FilterAnalytics objects for Dagger's object graph. The class keeps one Provider per
 * dependency. Each call to get asks every provider for a value and hands the results to
 * newInstance in constructor order. The companion's create wraps a set of providers into a
 * factory, while newInstance builds directly from values that are already resolved. The factory
 * keeps no state besides the providers, and each get builds a new FilterAnalytics.
 */
package com.galvedex.android.home.search.filter.analytics

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

public class FilterAnalytics_Factory(
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val adManager: Provider<AdManagerInterface>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val apptentiveEventTracker: Provider<ApptentiveEventTrackerInterface>,
  private val urbanAirshipTracker: Provider<UrbanAirshipTracker>,
  private val logger: Provider<Logger>,
  private val savedSearchManager: Provider<SaveSearchManagerInterface>,
  private val buyingPowerAnalyticsIngress: Provider<BuyingPowerAnalyticsIngress>,
) : Factory<FilterAnalytics> {
  /**
   * Providers are resolved at each call, not when the factory is built, so the values come from
   * whatever each provider returns at that moment.
   */
  override public fun `get`(): FilterAnalytics =newInstance(analytics.get(), adManager.get(),
      homeUpdateManager.get(), apptentiveEventTracker.get(), urbanAirshipTracker.get(),
      logger.get(), savedSearchManager.get(), buyingPowerAnalyticsIngress.get())

  public companion object {
    // @JvmStatic exposes create as a static method to Java callers, so they need not go through
    // Companion.
    @JvmStatic
    public fun create(
      analytics: Provider<ZillowAnalyticsInterface>,
      adManager: Provider<AdManagerInterface>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      apptentiveEventTracker: Provider<ApptentiveEventTrackerInterface>,
      urbanAirshipTracker: Provider<UrbanAirshipTracker>,
      logger: Provider<Logger>,
      savedSearchManager: Provider<SaveSearchManagerInterface>,
      buyingPowerAnalyticsIngress: Provider<BuyingPowerAnalyticsIngress>,
    ): FilterAnalytics_Factory = FilterAnalytics_Factory(analytics, adManager,
        homeUpdateManager, apptentiveEventTracker, urbanAirshipTracker, logger,
        savedSearchManager, buyingPowerAnalyticsIngress)

    // newInstance is the only place the FilterAnalytics constructor is called, and get relies on
    // it. A change to that constructor's parameters must be matched here, in get and in create.
    @JvmStatic
    public fun newInstance(
      analytics: ZillowAnalyticsInterface,
      adManager: AdManagerInterface,
      homeUpdateManager: HomeUpdateManagerInterface,
      apptentiveEventTracker: ApptentiveEventTrackerInterface,
      urbanAirshipTracker: UrbanAirshipTracker,
      logger: Logger,
      savedSearchManager: SaveSearchManagerInterface,
      buyingPowerAnalyticsIngress: BuyingPowerAnalyticsIngress,
    ): FilterAnalytics = FilterAnalytics(analytics, adManager, homeUpdateManager,
        apptentiveEventTracker, urbanAirshipTracker, logger, savedSearchManager,
        buyingPowerAnalyticsIngress)
  }
}
