/*
 * Dagger factory that builds a TourTmpIntentProvider from four dependencies: the Application, a
 * TmpIntentProvider, a login manager and a cookie manager. create() stores the module instance and
 * four providers. Each get() resolves all four and passes them, in that order, to the static
 * provideTourTmpIntentProvider, which calls the module method and rejects a null return.
 */
package com.galvedex.android.re.ui.di;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.illuminate.common.touring.TourTmpIntentProvider;
import com.galvedex.android.tourmanagement.tmp.navigation.TmpIntentProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IlluminateSingletonModule_ProvideTourTmpIntentProviderFactory implements Factory<TourTmpIntentProvider> {
  private final IlluminateSingletonModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the TmpIntentProvider that is passed as the second argument to the module method.
   */
  private final Provider<TmpIntentProvider> tmpProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<ZillowCookieManager> zillowCookieManagerProvider;

  /**
   * Private; create() is the only way to build one, and the fields are final, so the wiring is
   * fixed once made.
   */
  private IlluminateSingletonModule_ProvideTourTmpIntentProviderFactory(
      IlluminateSingletonModule module, Provider<Application> applicationProvider,
      Provider<TmpIntentProvider> tmpProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider) {
    ReaperInternal.logMethodEntry(-5796743047086699966L);
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tmpProvider = tmpProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.zillowCookieManagerProvider = zillowCookieManagerProvider;
  }

  @Override
  public TourTmpIntentProvider get() {
    // Each call asks all four providers anew, left to right, then delegates; nothing is cached, so
    // repeated calls can yield distinct objects unless a provider scopes its value.
    return provideTourTmpIntentProvider(module, applicationProvider.get(), tmpProvider.get(), loginManagerProvider.get(), zillowCookieManagerProvider.get());
  }

  public static IlluminateSingletonModule_ProvideTourTmpIntentProviderFactory create(
      IlluminateSingletonModule module, Provider<Application> applicationProvider,
      Provider<TmpIntentProvider> tmpProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ZillowCookieManager> zillowCookieManagerProvider) {
    return new IlluminateSingletonModule_ProvideTourTmpIntentProviderFactory(module, applicationProvider, tmpProvider, loginManagerProvider, zillowCookieManagerProvider);
  }

  /**
   * The parameter order here must match the module method's signature, since the values are passed
   * straight through by position.
   */
  public static TourTmpIntentProvider provideTourTmpIntentProvider(IlluminateSingletonModule instance,
      Application application, TmpIntentProvider tmpProvider, LoginManagerInterface loginManager,
      ZillowCookieManager cookieManager) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTourTmpIntentProvider(application, tmpProvider, loginManager, cookieManager));
  }
}
