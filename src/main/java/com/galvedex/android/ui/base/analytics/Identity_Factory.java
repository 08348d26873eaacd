/*
 * Builds Identity objects for dependency injection. The factory holds two providers. On each get()
 * call it resolves the installation id provider right away, but hands the zuid provider over as it
 * is.
 */
package com.galvedex.android.ui.base.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.InstallationIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Identity_Factory implements Factory<Identity> {
  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<String> zuidProvider;

  public Identity_Factory(Provider<InstallationIdProvider> installationIdProvider,
      Provider<String> zuidProvider) {
    ReaperInternal.logMethodEntry(-4113295983985507140L);
    this.installationIdProvider = installationIdProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public Identity get() {
    // zuidProvider is passed without calling get(), so no zuid is fetched here; Identity gets the
    // provider itself. Only installationIdProvider is resolved on each call.
    return newInstance(installationIdProvider.get(), zuidProvider);
  }

  public static Identity_Factory create(Provider<InstallationIdProvider> installationIdProvider,
      Provider<String> zuidProvider) {
    return new Identity_Factory(installationIdProvider, zuidProvider);
  }

  public static Identity newInstance(InstallationIdProvider installationIdProvider,
      javax.inject.Provider<String> zuidProvider) {
    return new Identity(installationIdProvider, zuidProvider);
  }
}
