/*
 * Lets the dependency graph build TrackMapCardSwipedUseCase through Dagger's Factory contract. The
 * factory keeps a provider for each of the two dependencies. get() resolves both providers and
 * passes the values to newInstance, in the same order as the constructor. create only wraps the
 * providers.
 */
package com.galvedex.android.shopping.analytics.impl.usecases

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.shopping.analytics.impl.ShoppingAnalyticsUtil

import dagger.internal.Factory

import javax.inject.Provider

public class TrackMapCardSwipedUseCase_Factory(
  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
  private val shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
) : Factory<TrackMapCardSwipedUseCase> {
  /**
   * The analytics interface is resolved before the util on every call, and a new use case is
   * returned each time.
   */
  override fun `get`(): TrackMapCardSwipedUseCase = newInstance(zillowAnalyticsInterface.get(),
      shoppingAnalyticsUtil.get())

  public companion object {
    @JvmStatic
    public fun create(
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      shoppingAnalyticsUtil: Provider<ShoppingAnalyticsUtil>,
    ): TrackMapCardSwipedUseCase_Factory = TrackMapCardSwipedUseCase_Factory(zillowAnalyticsInterface,
        shoppingAnalyticsUtil)

    // Builds the use case from ready values and bypasses the providers.
    @JvmStatic
    public fun newInstance(
      zillowAnalyticsInterface: ZillowAnalyticsInterface,
      shoppingAnalyticsUtil: ShoppingAnalyticsUtil,
    ): TrackMapCardSwipedUseCase = TrackMapCardSwipedUseCase(zillowAnalyticsInterface,
        shoppingAnalyticsUtil)
  }
}
