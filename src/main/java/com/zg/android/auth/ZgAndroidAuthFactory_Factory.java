/*
 * Assembles ZgAndroidAuthFactory from six providers covering the application, feature flags,
 * logging, coroutine dispatchers, default service query parameters and the OAuth cookie handler
 * factory. create() stores all six, and get() resolves five of them before calling newInstance().
 * The query-parameter provider is the exception: it is handed over unresolved as a
 * javax.inject.Provider, so the auth factory decides when, and how often, QueryParams is read.
 * Argument order matters because the constructor takes the values by position.
 */
package com.zg.android.auth;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.auth.impl.cookie.OAuthCookieHandlerFactory;
import com.zg.android.auth.pub.QueryParams;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZgAndroidAuthFactory_Factory implements Factory<ZgAndroidAuthFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Unlike the other five fields, this provider object itself reaches ZgAndroidAuthFactory; it is
   * never called inside this class.
   */
  private final Provider<QueryParams> getDefaultServiceQueryParamsProvider;

  private final Provider<OAuthCookieHandlerFactory> oAuthCookieHandlerFactoryProvider;

  private ZgAndroidAuthFactory_Factory(Provider<Application> applicationProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<QueryParams> getDefaultServiceQueryParamsProvider,
      Provider<OAuthCookieHandlerFactory> oAuthCookieHandlerFactoryProvider) {
    ReaperInternal.logMethodEntry(1893671374913021357L);
    this.applicationProvider = applicationProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.getDefaultServiceQueryParamsProvider = getDefaultServiceQueryParamsProvider;
    this.oAuthCookieHandlerFactoryProvider = oAuthCookieHandlerFactoryProvider;
  }

  @Override
  public ZgAndroidAuthFactory get() {
    // Five get() calls run in argument order before construction;
    // getDefaultServiceQueryParamsProvider is passed as-is, which relies on it being assignable to
    // javax.inject.Provider.
    return newInstance(applicationProvider.get(), featureFlagManagerProvider.get(), loggerProvider.get(), coroutineDispatcherProvider.get(), getDefaultServiceQueryParamsProvider, oAuthCookieHandlerFactoryProvider.get());
  }

  public static ZgAndroidAuthFactory_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<QueryParams> getDefaultServiceQueryParamsProvider,
      Provider<OAuthCookieHandlerFactory> oAuthCookieHandlerFactoryProvider) {
    return new ZgAndroidAuthFactory_Factory(applicationProvider, featureFlagManagerProvider, loggerProvider, coroutineDispatcherProvider, getDefaultServiceQueryParamsProvider, oAuthCookieHandlerFactoryProvider);
  }

  /**
   * The fifth parameter is a javax.inject.Provider, not a QueryParams value, so direct callers
   * must also supply a provider here.
   */
  public static ZgAndroidAuthFactory newInstance(Application application,
      FeatureFlagManager featureFlagManager, Logger logger,
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      javax.inject.Provider<QueryParams> getDefaultServiceQueryParamsProvider,
      OAuthCookieHandlerFactory oAuthCookieHandlerFactory) {
    // Forwards the arguments by position into the constructor, with no checks of its own.
    return new ZgAndroidAuthFactory(application, featureFlagManager, logger, coroutineDispatcherProvider, getDefaultServiceQueryParamsProvider, oAuthCookieHandlerFactory);
  }
}
