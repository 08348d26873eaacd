/*
 * Dagger factory for CrashReporter. create stores providers for the application, resource manager
 * and build info. Each get resolves them in that order and passes the values to newInstance, which
 * calls the constructor. No result is cached, so every get builds a new CrashReporter.
 */
package com.galvedex.android.ui.base.util;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.util.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashReporter_Factory implements Factory<CrashReporter> {
  private final Provider<Application> appProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  // Private, so create is the only way to obtain a factory.
  private CrashReporter_Factory(Provider<Application> appProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<BuildInfo> buildInfoProvider) {
    ReaperInternal.logMethodEntry(-3598215249928466615L);
    this.appProvider = appProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public CrashReporter get() {
    // Asks every provider again on each call, so scoping is left to the providers themselves.
    return newInstance(appProvider.get(), resourceManagerProvider.get(), buildInfoProvider.get());
  }

  public static CrashReporter_Factory create(Provider<Application> appProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<BuildInfo> buildInfoProvider) {
    return new CrashReporter_Factory(appProvider, resourceManagerProvider, buildInfoProvider);
  }

  // Lets callers that already hold the three values build a CrashReporter without going through
  // providers.
  public static CrashReporter newInstance(Application app, ResourceManager resourceManager,
      BuildInfo buildInfo) {
    return new CrashReporter(app, resourceManager, buildInfo);
  }
}
