/*
 * Supplies ZettingzUrlManager instances to Dagger. get takes an InternalApi from the provider on
 * each call and passes it to newInstance, so every call builds a new manager instead of reusing
 * one.
 */
package com.galvedex.android.debug.url;

import com.galvedex.android.webservices.zettingz.InternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZettingzUrlManager_Factory implements Factory<ZettingzUrlManager> {
  private final Provider<InternalApi> internalApiProvider;

  private ZettingzUrlManager_Factory(Provider<InternalApi> internalApiProvider) {
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public ZettingzUrlManager get() {
    return newInstance(internalApiProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get a factory.
   */
  public static ZettingzUrlManager_Factory create(Provider<InternalApi> internalApiProvider) {
    return new ZettingzUrlManager_Factory(internalApiProvider);
  }

  public static ZettingzUrlManager newInstance(InternalApi internalApi) {
    return new ZettingzUrlManager(internalApi);
  }
}
