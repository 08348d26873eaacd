/*
 * Produces an IlluminateCookieManager from a ZillowCookieManager by delegating to
 * IlluminateSingletonModule.provideIlluminateCookieManager. The factory holds the module and one
 * provider. Each get() resolves the cookie manager and sends it through the static method, which
 * checks that the module returned a value.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.illuminate.network.IlluminateCookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideIlluminateCookieManagerFactory implements Factory<IlluminateCookieManager> {
  private final IlluminateSingletonModule module;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  public IlluminateSingletonModule_ProvideIlluminateCookieManagerFactory(
      IlluminateSingletonModule module,
      Provider<ZillowCookieManager> zillowCookieManagerProvider) {
    ReaperInternal.logMethodEntry(-307552867146037993L);
    this.module = module;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
  }

  @Override
  public IlluminateCookieManager get() {
    // Any reuse of a single instance has to come from scoping in the graph, because this method
    // calls the module anew every time.
    return provideIlluminateCookieManager(module, zillowCookieManagerProvider.get());
  }

  public static IlluminateSingletonModule_ProvideIlluminateCookieManagerFactory create(
      IlluminateSingletonModule module,
      Provider<ZillowCookieManager> zillowCookieManagerProvider) {
    return new IlluminateSingletonModule_ProvideIlluminateCookieManagerFactory(module, zillowCookieManagerProvider);
  }

  public static IlluminateCookieManager provideIlluminateCookieManager(
      IlluminateSingletonModule instance, ZillowCookieManager zillowCookieManager) {
    // A null return from the module is turned into a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideIlluminateCookieManager(zillowCookieManager));
  }
}
