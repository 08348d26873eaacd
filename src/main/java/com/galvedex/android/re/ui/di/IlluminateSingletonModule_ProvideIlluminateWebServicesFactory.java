/*
 * Assembles IlluminateWebServices from three dependencies, an InstallationIdProvider, an
 * IlluminateCookieManager and a ZuidProvider, by calling
 * IlluminateSingletonModule.provideIlluminateWebServices. The cookie manager input is the kind of
 * object the cookie manager factory produces, so the graph must be able to resolve that binding
 * before it can build web services. get() resolves all three providers on every call, and the
 * static helper rejects a null result.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.illuminate.network.IlluminateCookieManager;
import com.galvedex.android.illuminate.network.IlluminateWebServices;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideIlluminateWebServicesFactory implements Factory<IlluminateWebServices> {
  private final IlluminateSingletonModule module;

  /**
   * Provider for the installation id source; it is resolved first when get() runs.
   */
  private final Provider<InstallationIdProvider> installationIdProvider;

  /**
   * Provider for the cookie manager the web services object is built with; it is resolved second.
   */
  private final Provider<IlluminateCookieManager> illuminateCookieManagerProvider;

  /**
   * Provider for the ZuidProvider; it is resolved last.
   */
  private final Provider<ZuidProvider> zuidProvider;

  public IlluminateSingletonModule_ProvideIlluminateWebServicesFactory(
      IlluminateSingletonModule module,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<IlluminateCookieManager> illuminateCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider) {
    ReaperInternal.logMethodEntry(8824967402643614537L);
    this.module = module;
    this.installationIdProvider = installationIdProvider;
    this.illuminateCookieManagerProvider = illuminateCookieManagerProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public IlluminateWebServices get() {
    // The three dependencies are resolved in parameter order, left to right, so if one of the
    // providers throws, the providers after it are never called.
    return provideIlluminateWebServices(module, installationIdProvider.get(), illuminateCookieManagerProvider.get(), zuidProvider.get());
  }

  public static IlluminateSingletonModule_ProvideIlluminateWebServicesFactory create(
      IlluminateSingletonModule module, Provider<InstallationIdProvider> installationIdProvider,
      Provider<IlluminateCookieManager> illuminateCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider) {
    return new IlluminateSingletonModule_ProvideIlluminateWebServicesFactory(module, installationIdProvider, illuminateCookieManagerProvider, zuidProvider);
  }

  public static IlluminateWebServices provideIlluminateWebServices(
      IlluminateSingletonModule instance, InstallationIdProvider installationIdProvider,
      IlluminateCookieManager illuminateCookieManager, ZuidProvider zuidProvider) {
    // Throws NullPointerException if the module returns null, so a missing binding shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideIlluminateWebServices(installationIdProvider, illuminateCookieManager, zuidProvider));
  }
}
