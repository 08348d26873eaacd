/*
 * A Dagger Factory for OffMarketHdpComposableViewModelFactory: create stores a Provider of
 * OffMarketHdpViewModelV2, and get passes that Provider to newInstance, which calls the
 * constructor.
 */
package com.galvedex.android.off.market.hdp.view.impl.viewmodel

import dagger.internal.Factory
import javax.inject.Provider

public class OffMarketHdpComposableViewModelFactory_Factory(
  private val offMarketHdpViewModelV2: Provider<OffMarketHdpViewModelV2>
) : Factory<OffMarketHdpComposableViewModelFactory> {
  /**
   * Unlike the other factories, this one passes the Provider on without resolving it, so get
   * creates no OffMarketHdpViewModelV2; the receiving factory decides when to call it.
   */
  public override fun `get`(): OffMarketHdpComposableViewModelFactory =
      newInstance(offMarketHdpViewModelV2)

  public companion object {
    @JvmStatic
    public fun create(offMarketHdpViewModelV2: Provider<OffMarketHdpViewModelV2>):
        OffMarketHdpComposableViewModelFactory_Factory =
        OffMarketHdpComposableViewModelFactory_Factory(offMarketHdpViewModelV2)

    @JvmStatic
    public fun newInstance(offMarketHdpViewModelV2: Provider<OffMarketHdpViewModelV2>):
        OffMarketHdpComposableViewModelFactory = OffMarketHdpComposableViewModelFactory(offMarketHdpViewModelV2)
  }
}
