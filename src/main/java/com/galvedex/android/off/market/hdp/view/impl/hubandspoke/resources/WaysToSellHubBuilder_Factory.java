/*
 * Creates WaysToSellHubBuilder objects from a single WaysToSellUrlProvider provider. get()
 * resolves that provider on every call and passes the result to newInstance, so each call yields a
 * new builder.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.resources;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.waystosell.ui.providers.WaysToSellUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WaysToSellHubBuilder_Factory implements Factory<WaysToSellHubBuilder> {
  private final Provider<WaysToSellUrlProvider> waysToSellUrlProvider;

  private WaysToSellHubBuilder_Factory(Provider<WaysToSellUrlProvider> waysToSellUrlProvider) {
    ReaperInternal.logMethodEntry(4709721856447425738L);
    this.waysToSellUrlProvider = waysToSellUrlProvider;
  }

  @Override
  public WaysToSellHubBuilder get() {
    return newInstance(waysToSellUrlProvider.get());
  }

  public static WaysToSellHubBuilder_Factory create(
      Provider<WaysToSellUrlProvider> waysToSellUrlProvider) {
    // This is the only way to obtain the factory, because its constructor is private. The provider
    // is stored without checks.
    return new WaysToSellHubBuilder_Factory(waysToSellUrlProvider);
  }

  public static WaysToSellHubBuilder newInstance(WaysToSellUrlProvider waysToSellUrlProvider) {
    return new WaysToSellHubBuilder(waysToSellUrlProvider);
  }
}
