/*
 * Builds RentersInsuranceZGLinkHandler instances for Dagger from an AppShellLauncher and a
 * Telemetry. It does this either through get(), which resolves both providers on every call, or
 * through the static newInstance when the caller already holds both objects.
 */
package com.galvedex.android.renters.insurance.impl.deeplink;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.appshell.AppShellLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentersInsuranceZGLinkHandler_Factory implements Factory<RentersInsuranceZGLinkHandler> {
  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<Telemetry> telemetryProvider;

  public RentersInsuranceZGLinkHandler_Factory(Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<Telemetry> telemetryProvider) {
    ReaperInternal.logMethodEntry(561594931046319590L);
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public RentersInsuranceZGLinkHandler get() {
    // Nothing is cached here. Each call asks both providers again and constructs a new handler, so
    // any sharing of the launcher or telemetry comes from the providers themselves.
    return newInstance(appShellLauncherProvider.get(), telemetryProvider.get());
  }

  public static RentersInsuranceZGLinkHandler_Factory create(
      Provider<AppShellLauncher> appShellLauncherProvider, Provider<Telemetry> telemetryProvider) {
    return new RentersInsuranceZGLinkHandler_Factory(appShellLauncherProvider, telemetryProvider);
  }

  public static RentersInsuranceZGLinkHandler newInstance(AppShellLauncher appShellLauncher,
      Telemetry telemetry) {
    return new RentersInsuranceZGLinkHandler(appShellLauncher, telemetry);
  }
}
