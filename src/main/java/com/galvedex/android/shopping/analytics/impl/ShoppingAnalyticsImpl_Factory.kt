/*
 * Supplies ShoppingAnalyticsImpl instances and fetches the use case map from its provider on each
 * get. Each new instance therefore gets whatever map the provider returns at that moment. create
 * wraps a provider in a factory, and newInstance builds an instance directly from a ready map.
 */
package com.galvedex.android.shopping.analytics.impl

import dagger.internal.Factory
import javax.inject.Provider

public class ShoppingAnalyticsImpl_Factory(
  private val analyticsUseCases: Provider<@JvmSuppressWildcards Map<Class<out ShoppingAnalyticsUseCase>,
      ShoppingAnalyticsUseCase>>,
) : Factory<ShoppingAnalyticsImpl> {
  public override fun `get`(): ShoppingAnalyticsImpl =
      newInstance(analyticsUseCases.get())

  public companion object {
    @JvmStatic
    public fun create(analyticsUseCases: Provider<@JvmSuppressWildcards Map<Class<out ShoppingAnalyticsUseCase>,
        ShoppingAnalyticsUseCase>>): ShoppingAnalyticsImpl_Factory =
        ShoppingAnalyticsImpl_Factory(analyticsUseCases)

    @JvmStatic
    public fun newInstance(analyticsUseCases: @JvmSuppressWildcards Map<Class<out ShoppingAnalyticsUseCase>,
        ShoppingAnalyticsUseCase>): ShoppingAnalyticsImpl = ShoppingAnalyticsImpl(analyticsUseCases)
  }
}
