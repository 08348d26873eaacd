/*
 * Dagger Factory for ZettingzManagerImpl that keeps one provider per constructor argument and
 * builds a new manager on each get() call. Four dependencies are resolved at that moment. The
 * AppStateReset provider is passed through unresolved, so the manager obtains the reset object
 * only when it needs one.
 */
package com.galvedex.android.debug;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.debug.url.ZettingzUrlManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.webservices.zettingz.InternalApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZettingzManagerImpl_Factory implements Factory<ZettingzManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<ZettingzUrlManager> zettingzUrlManagerProvider;

  private final Provider<AppStateReset> appStateResetProvider;

  /**
   * Private, so instances come only from create.
   */
  private ZettingzManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<InternalApi> internalApiProvider,
      Provider<ZettingzUrlManager> zettingzUrlManagerProvider,
      Provider<AppStateReset> appStateResetProvider) {
    ReaperInternal.logMethodEntry(-5070692464075277412L);
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.internalApiProvider = internalApiProvider;
    this.zettingzUrlManagerProvider = zettingzUrlManagerProvider;
    this.appStateResetProvider = appStateResetProvider;
  }

  @Override
  public ZettingzManagerImpl get() {
    // Nothing is cached, and each call constructs a fresh manager from the current provider
    // values.
    return newInstance(applicationProvider.get(), buildInfoProvider.get(), internalApiProvider.get(), zettingzUrlManagerProvider.get(), appStateResetProvider);
  }

  /**
   * Wraps the five providers without resolving any of them.
   */
  public static ZettingzManagerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<InternalApi> internalApiProvider,
      Provider<ZettingzUrlManager> zettingzUrlManagerProvider,
      Provider<AppStateReset> appStateResetProvider) {
    return new ZettingzManagerImpl_Factory(applicationProvider, buildInfoProvider, internalApiProvider, zettingzUrlManagerProvider, appStateResetProvider);
  }

  /**
   * Builds a manager from values that are already resolved. The reset dependency stays a
   * javax.inject.Provider, and the dagger provider that get() passes fills that parameter.
   */
  public static ZettingzManagerImpl newInstance(Application application, BuildInfo buildInfo,
      InternalApi internalApi, ZettingzUrlManager zettingzUrlManager,
      javax.inject.Provider<AppStateReset> appStateResetProvider) {
    return new ZettingzManagerImpl(application, buildInfo, internalApi, zettingzUrlManager, appStateResetProvider);
  }
}
