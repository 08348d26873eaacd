/*
 * Creates OpenHomeDetailsLinkUseCase objects for Dagger from an HdpActivityResultHandler and a
 * Logger. create() keeps both providers, get() resolves them, and newInstance() calls the
 * constructor. The handler is the type that HdpActivityResultHandler_Factory builds.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenHomeDetailsLinkUseCase_Factory implements Factory<OpenHomeDetailsLinkUseCase> {
  private final Provider<HdpActivityResultHandler> hdpActivityResultHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private OpenHomeDetailsLinkUseCase_Factory(
      Provider<HdpActivityResultHandler> hdpActivityResultHandlerProvider,
      Provider<Logger> loggerProvider) {
    ReaperInternal.logMethodEntry(-5817753228184258918L);
    this.hdpActivityResultHandlerProvider = hdpActivityResultHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OpenHomeDetailsLinkUseCase get() {
    // The handler comes first and the logger second, matching the constructor. Each call asks both
    // providers again.
    return newInstance(hdpActivityResultHandlerProvider.get(), loggerProvider.get());
  }

  public static OpenHomeDetailsLinkUseCase_Factory create(
      Provider<HdpActivityResultHandler> hdpActivityResultHandlerProvider,
      Provider<Logger> loggerProvider) {
    return new OpenHomeDetailsLinkUseCase_Factory(hdpActivityResultHandlerProvider, loggerProvider);
  }

  /**
   * The parameter is named activityResultHandler while the field is
   * hdpActivityResultHandlerProvider. Only their position in get() links the two.
   */
  public static OpenHomeDetailsLinkUseCase newInstance(HdpActivityResultHandler activityResultHandler,
      Logger logger) {
    return new OpenHomeDetailsLinkUseCase(activityResultHandler, logger);
  }
}
