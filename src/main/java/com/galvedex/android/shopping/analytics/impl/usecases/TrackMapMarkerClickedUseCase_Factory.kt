/*
 * Dagger Factory for TrackMapMarkerClickedUseCase. It holds one Provider for each constructor
 * dependency and builds the use case from them when asked.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class TrackMapMarkerClickedUseCase_Factory(
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>
) : Factory<TrackMapMarkerClickedUseCase> {
  /**
   * Every call builds a new use case. It calls get() on both providers each time, so whether the
   * dependencies are shared depends on how those providers are bound.
   */
  public override fun `get`(): TrackMapMarkerClickedUseCase =
      newInstance(zillowAnalyticsInterface.get(), shoppingAnalyticsUtil.get())

  /**
   * create only wraps the two providers. newInstance takes values that are already resolved and
   * calls the constructor directly.
   */
  public companion object {
    @JvmStatic
    public fun create(zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
        shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>): TrackMapMarkerClickedUseCase_Factory
        = TrackMapMarkerClickedUseCase_Factory(zillowAnalyticsInterface, shoppingAnalyticsUtil)

    @JvmStatic
    public fun newInstance(zillowAnalyticsInterface: ZillowAnalyticsInterface,
        shoppingAnalyticsUtil: ShoppingAnalyticsUtil): TrackMapMarkerClickedUseCase =
        TrackMapMarkerClickedUseCase(zillowAnalyticsInterface, shoppingAnalyticsUtil)
  }
}
