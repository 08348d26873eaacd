/*
 * Dagger factory that builds SavedSearchScreenAnalytics from three providers. get resolves every
 * provider on each call and hands the values to newInstance, so each call yields a fresh analytics
 * object. create only wraps the providers, and newInstance constructs directly from already
 * resolved values.
 */
package com.galvedex.android.saved.search.screen.impl.anlalytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class SavedSearchScreenAnalytics_Factory(
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
  private val searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
) : Factory<SavedSearchScreenAnalytics> {
  /**
   * Arguments go in the constructor's positional order: analytics, home update manager, then
   * search filter manager.
   */
  override fun `get`(): SavedSearchScreenAnalytics =
      newInstance(zillowAnalyticsInterface.get(), homeUpdateManagerInterface.get(),
      searchFilterManagerInterface.get())

  public companion object {
    @JvmStatic
    public fun create(
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
      searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
    ): SavedSearchScreenAnalytics_Factory = SavedSearchScreenAnalytics_Factory(zillowAnalyticsInterface,
        homeUpdateManagerInterface, searchFilterManagerInterface)

    // Callers that already hold the dependencies can use this and skip the providers entirely.
    @JvmStatic
    public fun newInstance(
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
      homeUpdateManagerInterface: HomeUpdateManagerInterface,
      searchFilterManagerInterface: SearchFilterManagerInterface,
    ): SavedSearchScreenAnalytics = SavedSearchScreenAnalytics(zillowAnalyticsInterface,
        homeUpdateManagerInterface, searchFilterManagerInterface)
  }
}
