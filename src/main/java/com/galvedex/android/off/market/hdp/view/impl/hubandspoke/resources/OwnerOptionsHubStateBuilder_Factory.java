/*
 * Creates OwnerOptionsHubStateBuilder objects. create() keeps the one OwnerOptionsUrlProvider
 * provider, and each get() resolves it and passes it to newInstance, which builds a new builder.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.resources;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.waystosell.ui.providers.OwnerOptionsUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerOptionsHubStateBuilder_Factory implements Factory<OwnerOptionsHubStateBuilder> {
  private final Provider<OwnerOptionsUrlProvider> ownerOptionsUrlProvider;

  private OwnerOptionsHubStateBuilder_Factory(
      Provider<OwnerOptionsUrlProvider> ownerOptionsUrlProvider) {
    // Called before the field is set, once for each factory built by create().
    ReaperInternal.logMethodEntry(-680380298652150980L);
    this.ownerOptionsUrlProvider = ownerOptionsUrlProvider;
  }

  @Override
  public OwnerOptionsHubStateBuilder get() {
    // Returns a new builder on every call, and the provider is asked each time.
    return newInstance(ownerOptionsUrlProvider.get());
  }

  public static OwnerOptionsHubStateBuilder_Factory create(
      Provider<OwnerOptionsUrlProvider> ownerOptionsUrlProvider) {
    return new OwnerOptionsHubStateBuilder_Factory(ownerOptionsUrlProvider);
  }

  public static OwnerOptionsHubStateBuilder newInstance(
      OwnerOptionsUrlProvider ownerOptionsUrlProvider) {
    return new OwnerOptionsHubStateBuilder(ownerOptionsUrlProvider);
  }
}
