/*
 * A Dagger Factory for OffMarketHdpScreenProvider: create wraps a Provider of the
 * ViewModelProvider.Factory, and get resolves that Provider and passes the result to newInstance,
 * which calls the injected constructor.
 */
package com.galvedex.android.off.market.hdp.view.impl

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import javax.inject.Provider

public class OffMarketHdpScreenProvider_Factory(
  private val offMarketHdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>
) : Factory<OffMarketHdpScreenProvider> {
  /**
   * The Provider is resolved on each call, so every get builds a new OffMarketHdpScreenProvider.
   */
  public override fun `get`(): OffMarketHdpScreenProvider =
      newInstance(offMarketHdpComposableViewModelFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(offMarketHdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>):
        OffMarketHdpScreenProvider_Factory =
        OffMarketHdpScreenProvider_Factory(offMarketHdpComposableViewModelFactory)

    @JvmStatic
    public fun newInstance(offMarketHdpComposableViewModelFactory: ViewModelProvider.Factory):
        OffMarketHdpScreenProvider = OffMarketHdpScreenProvider(offMarketHdpComposableViewModelFactory)
  }
}
