/*
 * Dagger factory that builds a MisoUrlBuilderImpl from a WebHost and an InstallationIdProvider.
 * get resolves both providers at call time and hands the results to newInstance, so each call
 * builds a new object. create wraps the providers, and newInstance lets code construct the builder
 * directly without providers.
 */
package com.galvedex.android.miso.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MisoUrlBuilderImpl_Factory implements Factory<MisoUrlBuilderImpl> {
  private final Provider<WebHost> webHostProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  public MisoUrlBuilderImpl_Factory(Provider<WebHost> webHostProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    ReaperInternal.logMethodEntry(-2556589166742697682L);
    this.webHostProvider = webHostProvider;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public MisoUrlBuilderImpl get() {
    // Providers are read here and not in the constructor, so dependencies resolve lazily; the
    // argument order must match the constructor's.
    return newInstance(webHostProvider.get(), installationIdProvider.get());
  }

  public static MisoUrlBuilderImpl_Factory create(Provider<WebHost> webHostProvider,
      Provider<InstallationIdProvider> installationIdProvider) {
    return new MisoUrlBuilderImpl_Factory(webHostProvider, installationIdProvider);
  }

  public static MisoUrlBuilderImpl newInstance(WebHost webHost,
      InstallationIdProvider installationIdProvider) {
    return new MisoUrlBuilderImpl(webHost, installationIdProvider);
  }
}
