/*
 * Builds TrackCarouselSwipedUseCase instances for Dagger from two providers. get() reads both
 * providers on each call and hands the values to newInstance, which calls the constructor
 * directly. The companion's create wraps a pair of providers in a factory.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil
import dagger.internal.Factory
import javax.inject.Provider

public class TrackCarouselSwipedUseCase_Factory(
  private val zillowAnalytics: Provider<ZillowAnalyticsInterface>,
  private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
) : Factory<TrackCarouselSwipedUseCase> {
  /**
   * Each call constructs a new use case rather than reusing one.
   */
  public override fun `get`(): TrackCarouselSwipedUseCase = newInstance(
      zillowAnalytics.get(),
      shoppingAnalyticsUtil.get(),
    )

  public companion object {
    // @JvmStatic exposes create and newInstance as static methods to Java callers.
    @JvmStatic
    public fun create(
      zillowAnalytics: Provider<ZillowAnalyticsInterface>,
      shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
    ): TrackCarouselSwipedUseCase_Factory = TrackCarouselSwipedUseCase_Factory(zillowAnalytics,
        shoppingAnalyticsUtil)

    @JvmStatic
    public fun newInstance(zillowAnalytics: ZillowAnalyticsInterface,
        shoppingAnalyticsUtil: ShoppingAnalyticsUtil): TrackCarouselSwipedUseCase =
        TrackCarouselSwipedUseCase(zillowAnalytics, shoppingAnalyticsUtil)
  }
}
