/*
 * Dagger Factory for TrackRecenterSearchButtonClickedUseCase. It keeps a Provider for each of the
 * four constructor dependencies. get() resolves all four and calls the constructor, while the
 * companion offers a way to build the factory from providers and a way to build the use case from
 * resolved values.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class TrackRecenterSearchButtonClickedUseCase_Factory(
  private val zillowAnalytics: Provider<ZillowAnalyticsInterface>,
  private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
  private val homeUpdateManager: Provider<HomeUpdateManager>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>
) : Factory<TrackRecenterSearchButtonClickedUseCase> {
  /**
   * The providers are resolved in constructor order: analytics, util, home update manager, search
   * filter manager. Each call yields a new use case, and dependency sharing depends on the
   * provider bindings.
   */
  public override fun `get`(): TrackRecenterSearchButtonClickedUseCase = newInstance(zillowAnalytics.get(),
      shoppingAnalyticsUtil.get(), homeUpdateManager.get(), searchFilterManager.get())

  /**
   * create stores the providers without resolving them. Nothing is fetched until get() is called.
   */
  public companion object {
    @JvmStatic
    public fun create(zillowAnalytics: Provider<ZillowAnalyticsInterface>,
        shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>, homeUpdateManager:
        Provider<HomeUpdateManager>, searchFilterManager: Provider<SearchFilterManagerInterface>):
        TrackRecenterSearchButtonClickedUseCase_Factory =
        TrackRecenterSearchButtonClickedUseCase_Factory(zillowAnalytics, shoppingAnalyticsUtil,
        homeUpdateManager, searchFilterManager)

    // newInstance skips the providers and passes the given values straight to the constructor.
    @JvmStatic
    public fun newInstance(zillowAnalytics: ZillowAnalyticsInterface, shoppingAnalyticsUtil:
        ShoppingAnalyticsUtil, homeUpdateManager: HomeUpdateManager, searchFilterManager:
        SearchFilterManagerInterface): TrackRecenterSearchButtonClickedUseCase =
        TrackRecenterSearchButtonClickedUseCase(zillowAnalytics, shoppingAnalyticsUtil,
        homeUpdateManager, searchFilterManager)
  }
}
