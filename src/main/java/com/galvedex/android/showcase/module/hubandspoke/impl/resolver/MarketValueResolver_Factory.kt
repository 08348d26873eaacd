/*
 * Dagger factory that builds MarketValueResolver from providers of its two dependencies.
 * Generated component code gets the factory through create and then calls get. get resolves each
 * provider and passes the values to newInstance.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class MarketValueResolver_Factory(
  private val marketValueStateBuilder: Provider<MarketValueStateBuilder>,
  private val marketValueModuleFactory: Provider<MarketValueModuleFactory>,
) : Factory<MarketValueResolver> {
  /**
   * Every call asks each provider again and builds a new resolver. Whether the dependencies
   * themselves are shared depends on how those providers are scoped.
   */
  override fun `get`(): MarketValueResolver = newInstance(marketValueStateBuilder.`get`(),
      marketValueModuleFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      marketValueStateBuilder: Provider<MarketValueStateBuilder>,
      marketValueModuleFactory: Provider<MarketValueModuleFactory>,
    ): MarketValueResolver_Factory = MarketValueResolver_Factory(marketValueStateBuilder,
        marketValueModuleFactory)

    // Builds the resolver directly from dependencies that are already resolved, without going
    // through the providers.
    @JvmStatic
    public fun newInstance(
      marketValueStateBuilder: MarketValueStateBuilder,
      marketValueModuleFactory: MarketValueModuleFactory,
    ): MarketValueResolver = MarketValueResolver(marketValueStateBuilder, marketValueModuleFactory)
  }
}
