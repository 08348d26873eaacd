/*
 * Dagger factory for PerimeterXIntegration that needs four inputs: the Application, a ShouldQueue,
 * a UriProvider for the API host and a PXTelemetryLoggerUseCase. create wraps the four providers.
 * Each get call reads them in declaration order and returns a new integration through newInstance.
 * newInstance is static, so callers that already hold the four objects can skip the providers.
 */
package com.galvedex.android.ui.base.initialization;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.perimeterx.captcha.PXTelemetryLoggerUseCase;
import com.galvedex.android.webservices.UriProvider;
import com.galvedex.android.webservices.hdp.core.ShouldQueue;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerimeterXIntegration_Factory implements Factory<PerimeterXIntegration> {
  private final Provider<Application> applicationProvider;

  private final Provider<ShouldQueue> shouldQueueProvider;

  /**
   * Typed UriProvider but named for the API host; the constructor of PerimeterXIntegration
   * receives it as its third argument.
   */
  private final Provider<UriProvider> apiHostUriProvider;

  private final Provider<PXTelemetryLoggerUseCase> pxTelemetryLoggerUseCaseProvider;

  private PerimeterXIntegration_Factory(Provider<Application> applicationProvider,
      Provider<ShouldQueue> shouldQueueProvider, Provider<UriProvider> apiHostUriProvider,
      Provider<PXTelemetryLoggerUseCase> pxTelemetryLoggerUseCaseProvider) {
    ReaperInternal.logMethodEntry(4605689196334605658L);
    this.applicationProvider = applicationProvider;
    this.shouldQueueProvider = shouldQueueProvider;
    this.apiHostUriProvider = apiHostUriProvider;
    this.pxTelemetryLoggerUseCaseProvider = pxTelemetryLoggerUseCaseProvider;
  }

  @Override
  public PerimeterXIntegration get() {
    // Order matters: application, shouldQueue, API host URI provider, telemetry logger. Swapping
    // the two middle providers would not compile, because their types differ, but the parameter
    // order must still match newInstance.
    return newInstance(applicationProvider.get(), shouldQueueProvider.get(), apiHostUriProvider.get(), pxTelemetryLoggerUseCaseProvider.get());
  }

  public static PerimeterXIntegration_Factory create(Provider<Application> applicationProvider,
      Provider<ShouldQueue> shouldQueueProvider, Provider<UriProvider> apiHostUriProvider,
      Provider<PXTelemetryLoggerUseCase> pxTelemetryLoggerUseCaseProvider) {
    return new PerimeterXIntegration_Factory(applicationProvider, shouldQueueProvider, apiHostUriProvider, pxTelemetryLoggerUseCaseProvider);
  }

  public static PerimeterXIntegration newInstance(Application application,
      ShouldQueue shouldQueue, UriProvider apiHostUriProvider,
      PXTelemetryLoggerUseCase pxTelemetryLoggerUseCase) {
    return new PerimeterXIntegration(application, shouldQueue, apiHostUriProvider, pxTelemetryLoggerUseCase);
  }
}
