/*
 * Dagger factory for LegacyCookieSyncronizer. create stores providers for the telemetry, the
 * cookie manager, the login manager and the API host URI. Each get() resolves three of them and
 * hands the login-manager provider itself to newInstance, which calls the injected constructor.
 * This keeps the login manager unresolved until the synchronizer needs it.
 */
package com.galvedex.android.ui.base;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.UriProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyCookieSyncronizer_Factory implements Factory<LegacyCookieSyncronizer> {
  private final Provider<Telemetry> telemetryProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<UriProvider> apiHostUriProvider;

  /**
   * Private, so instances come only from create.
   */
  private LegacyCookieSyncronizer_Factory(Provider<Telemetry> telemetryProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<UriProvider> apiHostUriProvider) {
    ReaperInternal.logMethodEntry(5721267759917365237L);
    this.telemetryProvider = telemetryProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.apiHostUriProvider = apiHostUriProvider;
  }

  @Override
  public LegacyCookieSyncronizer get() {
    // loginManagerProvider is passed unresolved to match the constructor's Provider parameter, so
    // the login manager is obtained only when a sync calls get() on it; the other three providers
    // are resolved on every call.
    return newInstance(telemetryProvider.get(), zillowCookieManagerProvider.get(), loginManagerProvider, apiHostUriProvider.get());
  }

  public static LegacyCookieSyncronizer_Factory create(Provider<Telemetry> telemetryProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<UriProvider> apiHostUriProvider) {
    return new LegacyCookieSyncronizer_Factory(telemetryProvider, zillowCookieManagerProvider, loginManagerProvider, apiHostUriProvider);
  }

  /**
   * Takes a javax.inject.Provider for the login manager, so a caller building the synchronizer
   * directly can pass any such provider.
   */
  public static LegacyCookieSyncronizer newInstance(Telemetry telemetry,
      ZillowCookieManager zillowCookieManager, javax.inject.Provider<LoginManagerInterface> loginManagerProvider,
      UriProvider apiHostUriProvider) {
    return new LegacyCookieSyncronizer(telemetry, zillowCookieManager, loginManagerProvider, apiHostUriProvider);
  }
}
