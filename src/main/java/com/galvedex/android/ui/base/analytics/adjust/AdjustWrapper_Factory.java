/*
 * Builds AdjustWrapper objects for dependency injection. The constructor only stores six providers
 * and resolves none of them. Each get() call then pulls one value from every provider and passes
 * them to newInstance, which calls the AdjustWrapper constructor. The static create and
 * newInstance methods let callers build the factory, or the wrapper directly, without going
 * through an instance.
 */
package com.galvedex.android.ui.base.analytics.adjust;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdjustWrapper_Factory implements Factory<AdjustWrapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<Boolean> isDebuggingProvider;

  private final Provider<AdjustEnumToken> adjustEnumTokenProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MobileDeviceServiceInterface> mobileDeviceServiceProvider;

  private final Provider<ApiKeyManager> apiKeyManagerProvider;

  public AdjustWrapper_Factory(Provider<Application> applicationProvider,
      Provider<Boolean> isDebuggingProvider, Provider<AdjustEnumToken> adjustEnumTokenProvider,
      Provider<Logger> loggerProvider,
      Provider<MobileDeviceServiceInterface> mobileDeviceServiceProvider,
      Provider<ApiKeyManager> apiKeyManagerProvider) {
    // ReaperInternal is told of this entry before any field is set. Nothing is resolved at
    // construction time.
    ReaperInternal.logMethodEntry(-7252507107089259525L);
    this.applicationProvider = applicationProvider;
    this.isDebuggingProvider = isDebuggingProvider;
    this.adjustEnumTokenProvider = adjustEnumTokenProvider;
    this.loggerProvider = loggerProvider;
    this.mobileDeviceServiceProvider = mobileDeviceServiceProvider;
    this.apiKeyManagerProvider = apiKeyManagerProvider;
  }

  @Override
  public AdjustWrapper get() {
    // Every provider is queried again on each call, and newInstance always uses new, so get()
    // itself returns a fresh AdjustWrapper every time. The Boolean from isDebuggingProvider is
    // unboxed into a primitive, so a null value there throws NullPointerException.
    return newInstance(applicationProvider.get(), isDebuggingProvider.get(), adjustEnumTokenProvider.get(), loggerProvider.get(), mobileDeviceServiceProvider.get(), apiKeyManagerProvider.get());
  }

  public static AdjustWrapper_Factory create(Provider<Application> applicationProvider,
      Provider<Boolean> isDebuggingProvider, Provider<AdjustEnumToken> adjustEnumTokenProvider,
      Provider<Logger> loggerProvider,
      Provider<MobileDeviceServiceInterface> mobileDeviceServiceProvider,
      Provider<ApiKeyManager> apiKeyManagerProvider) {
    return new AdjustWrapper_Factory(applicationProvider, isDebuggingProvider, adjustEnumTokenProvider, loggerProvider, mobileDeviceServiceProvider, apiKeyManagerProvider);
  }

  /**
   * Takes already-resolved values, so it can build an AdjustWrapper when no providers are
   * involved.
   */
  public static AdjustWrapper newInstance(Application application, boolean isDebugging,
      AdjustEnumToken adjustEnumToken, Logger logger,
      MobileDeviceServiceInterface mobileDeviceService, ApiKeyManager apiKeyManager) {
    return new AdjustWrapper(application, isDebugging, adjustEnumToken, logger, mobileDeviceService, apiKeyManager);
  }
}
