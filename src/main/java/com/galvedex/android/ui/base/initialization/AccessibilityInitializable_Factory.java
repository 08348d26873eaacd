/*
 * Dagger factory for AccessibilityInitializable that stores providers for the Application, Logger
 * and Telemetry. Each get call reads all three providers and passes the values to newInstance,
 * which returns a new AccessibilityInitializable. create is the only public way to get a factory.
 */
package com.galvedex.android.ui.base.initialization;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessibilityInitializable_Factory implements Factory<AccessibilityInitializable> {
  private final Provider<Application> applicationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * Private, so factories come only from create; the providers are kept as given and are not read
   * until get is called.
   */
  private AccessibilityInitializable_Factory(Provider<Application> applicationProvider,
      Provider<Logger> loggerProvider, Provider<Telemetry> telemetryProvider) {
    ReaperInternal.logMethodEntry(3773951283149980625L);
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public AccessibilityInitializable get() {
    // Arguments go in the order application, logger, telemetry, matching the constructor of
    // AccessibilityInitializable.
    return newInstance(applicationProvider.get(), loggerProvider.get(), telemetryProvider.get());
  }

  public static AccessibilityInitializable_Factory create(
      Provider<Application> applicationProvider, Provider<Logger> loggerProvider,
      Provider<Telemetry> telemetryProvider) {
    return new AccessibilityInitializable_Factory(applicationProvider, loggerProvider, telemetryProvider);
  }

  public static AccessibilityInitializable newInstance(Application application, Logger logger,
      Telemetry telemetry) {
    return new AccessibilityInitializable(application, logger, telemetry);
  }
}
