/*
 * Builds UserInfoManagerImpl instances for a Dagger-style graph from seven dependency providers.
 * The constructor or the static create method only stores the providers. Each call to get resolves
 * every provider once and passes the results, in a fixed order, to newInstance, which runs the
 * UserInfoManagerImpl constructor. The factory keeps no built instance, so every get call yields a
 * new UserInfoManagerImpl.
 */
package com.galvedex.android.signin;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.comscore.Comscore;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.util.Logger;
import com.galvedex.android.webservices.ZuidProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInfoManagerImpl_Factory implements Factory<UserInfoManagerImpl> {
  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  private final Provider<ZuidProvider> zuidProvider;

  private final Provider<Telemetry> telemetryProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<Comscore> comscoreProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs; the
   * parameter order here is the order create forwards them in.
   */
  public UserInfoManagerImpl_Factory(Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider, Provider<Telemetry> telemetryProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<Comscore> comscoreProvider, Provider<Logger> loggerProvider) {ReaperInternal.logMethodEntry( 3783888866955239975L);
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.zuidProvider = zuidProvider;
    this.telemetryProvider = telemetryProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.comscoreProvider = comscoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserInfoManagerImpl get() {
    // Calls each provider's get once per invocation, in the same order as the UserInfoManagerImpl
    // constructor parameters; whether a provider hands back a shared or a fresh object is up to
    // that provider, not this factory.
    return newInstance(zillowCookieManagerProvider.get(), zuidProvider.get(), telemetryProvider.get(), buildInfoProvider.get(), zillowAnalyticsProvider.get(), comscoreProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can obtain the factory
   * without naming it with new.
   */
  public static UserInfoManagerImpl_Factory create(
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<ZuidProvider> zuidProvider, Provider<Telemetry> telemetryProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<Comscore> comscoreProvider, Provider<Logger> loggerProvider) {
    return new UserInfoManagerImpl_Factory(zillowCookieManagerProvider, zuidProvider, telemetryProvider, buildInfoProvider, zillowAnalyticsProvider, comscoreProvider, loggerProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the object directly, skipping the
   * providers; the argument list must stay in step with the UserInfoManagerImpl constructor, or
   * the call in get stops compiling.
   */
  public static UserInfoManagerImpl newInstance(ZillowCookieManager zillowCookieManager,
      ZuidProvider zuidProvider, Telemetry telemetry, BuildInfo buildInfo,
      ZillowAnalyticsInterface zillowAnalytics, Comscore comscore, Logger logger) {
    return new UserInfoManagerImpl(zillowCookieManager, zuidProvider, telemetry, buildInfo, zillowAnalytics, comscore, logger);
  }
}
