/*
 * Builds ShareUtils objects from four dependencies: a FavoriteHomeManagerInterface, an
 * REUIAnalyticsInterface, a BuildInfo and a LoginManagerInterface. Each is kept as a Provider and
 * resolved only inside get, which calls the providers in that order and passes the results to
 * newInstance. newInstance invokes the ShareUtils constructor with the same argument order. create
 * is the static way to build the factory around the four providers.
 */
package com.galvedex.android.re.ui.util;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * Held under the name loginManagerProvider though its type is LoginManagerInterface; its value
   * becomes the last constructor argument.
   */
  private final Provider<LoginManagerInterface> loginManagerProvider;

  public ShareUtils_Factory(
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    // Records entry through ReaperInternal with a fixed identifier before the providers are
    // stored.
    ReaperInternal.logMethodEntry(4574790736885531371L);
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ShareUtils get() {
    // A new ShareUtils is constructed on each call, resolving all four providers afresh.
    return newInstance(favoriteHomeManagerInterfaceProvider.get(), reuiAnalyticsInterfaceProvider.get(), buildInfoProvider.get(), loginManagerProvider.get());
  }

  public static ShareUtils_Factory create(
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    return new ShareUtils_Factory(favoriteHomeManagerInterfaceProvider, reuiAnalyticsInterfaceProvider, buildInfoProvider, loginManagerProvider);
  }

  public static ShareUtils newInstance(
      FavoriteHomeManagerInterface favoriteHomeManagerInterface,
      REUIAnalyticsInterface reuiAnalyticsInterface, BuildInfo buildInfo,
      LoginManagerInterface loginManager) {
    return new ShareUtils(favoriteHomeManagerInterface, reuiAnalyticsInterface, buildInfo, loginManager);
  }
}
