/*
 * Dagger factory for OffMarketDataChipStateBuilderImpl that stores providers for its two
 * constructor dependencies. On each get() it reads both providers and builds a new instance. The
 * static create wraps the providers in a factory, while newInstance builds directly from
 * dependencies that are already resolved.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke

import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

class OffMarketDataChipStateBuilderImpl_Factory(
  private val defaultDataChipStateBuilder: Provider<DefaultDataChipStateBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<OffMarketDataChipStateBuilderImpl> {
  /**
   * Nothing is cached here: two get() calls give two builders, each with whatever the providers
   * return at that moment.
   */
  override fun `get`(): OffMarketDataChipStateBuilderImpl =
      newInstance(defaultDataChipStateBuilder.get(), stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(defaultDataChipStateBuilder: Provider<DefaultDataChipStateBuilder>,
        stringProvider: Provider<StringProvider>): OffMarketDataChipStateBuilderImpl_Factory =
        OffMarketDataChipStateBuilderImpl_Factory(defaultDataChipStateBuilder, stringProvider)

    // Lets callers that already hold both dependencies build the class without going through
    // providers.
    @JvmStatic
    public fun newInstance(defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
        stringProvider: StringProvider): OffMarketDataChipStateBuilderImpl =
        OffMarketDataChipStateBuilderImpl(defaultDataChipStateBuilder, stringProvider)
  }
}
