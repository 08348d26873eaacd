/*
 * Builds HomesMapListFavoriteUseCase objects from two sources: seven collaborators held as
 * providers and four values supplied on each call. create stores the providers through the private
 * constructor. get resolves each provider at call time and passes everything to newInstance, which
 * calls the use case constructor. A factory must come from create before get can be called.
 */
package com.galvedex.android.re.ui.homeslistscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.bdp.framework.data.BdpInfoQueryUseCase;
import com.galvedex.android.shopping.analytics.EventLocation;
import com.galvedex.android.shopping.analytics.ShoppingAnalytics;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class HomesMapListFavoriteUseCase_Factory {
  /**
   * None of the seven providers is read when the factory is built; each is asked for a value only
   * inside get.
   */
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<ShoppingAnalytics> shoppingAnalyticsProvider;

  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider;

  private HomesMapListFavoriteUseCase_Factory(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider) {
    // Records entry to this constructor through ReaperInternal with a fixed identifier, before the
    // providers are stored.
    ReaperInternal.logMethodEntry(2150926643631946188L);
    this.loginManagerProvider = loginManagerProvider;
    this.favoriteHomeManagerProvider = favoriteHomeManagerProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.shoppingAnalyticsProvider = shoppingAnalyticsProvider;
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.bdpInfoQueryUseCaseProvider = bdpInfoQueryUseCaseProvider;
  }

  /**
   * Each call asks every provider again, so whether two use cases share a manager depends on how
   * that provider is bound, not on this class; activity, getMap, needsLoginDialog and
   * eventLocation come straight from the caller.
   */
  public HomesMapListFavoriteUseCase get(FragmentActivity activity,
      Function1<? super MappableItemID, ? extends MappableItem> getMap,
      boolean needsLoginDialog, EventLocation eventLocation) {
    // Arguments must line up with newInstance position by position, and the provider get calls run
    // left to right in that order.
    return newInstance(loginManagerProvider.get(), favoriteHomeManagerProvider.get(), reuiAnalyticsInterfaceProvider.get(), shoppingAnalyticsProvider.get(), saveHomesLauncherProvider.get(), propertyTagManagerProvider.get(), bdpInfoQueryUseCaseProvider.get(), activity, getMap, needsLoginDialog, eventLocation);
  }

  /**
   * Stores the providers as given without checks, so a null provider surfaces as a
   * NullPointerException only when get dereferences it.
   */
  public static HomesMapListFavoriteUseCase_Factory create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<ShoppingAnalytics> shoppingAnalyticsProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<BdpInfoQueryUseCase> bdpInfoQueryUseCaseProvider) {
    return new HomesMapListFavoriteUseCase_Factory(loginManagerProvider, favoriteHomeManagerProvider, reuiAnalyticsInterfaceProvider, shoppingAnalyticsProvider, saveHomesLauncherProvider, propertyTagManagerProvider, bdpInfoQueryUseCaseProvider);
  }

  /**
   * Builds the use case from already resolved objects with no providers involved; get funnels
   * through here, so both paths construct it identically.
   */
  public static HomesMapListFavoriteUseCase newInstance(LoginManagerInterface loginManager,
      FavoriteHomeManagerInterface favoriteHomeManager, REUIAnalyticsInterface reuiai,
      ShoppingAnalytics shoppingAnalytics, SaveHomesLauncher saveHomesLauncher,
      PropertyTagManagerInterface propertyTagManager, BdpInfoQueryUseCase bdpInfoQueryUseCase,
      FragmentActivity activity,
      Function1<? super MappableItemID, ? extends MappableItem> getMap,
      boolean needsLoginDialog, EventLocation eventLocation) {
    // Each call returns a new HomesMapListFavoriteUseCase, with the arguments in its constructor's
    // order.
    return new HomesMapListFavoriteUseCase(loginManager, favoriteHomeManager, reuiai, shoppingAnalytics, saveHomesLauncher, propertyTagManager, bdpInfoQueryUseCase, activity, getMap, needsLoginDialog, eventLocation);
  }
}
