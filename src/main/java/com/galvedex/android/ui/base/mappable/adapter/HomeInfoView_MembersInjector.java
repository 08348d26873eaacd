/*
 * Assigns each dependency a HomeInfoView needs straight into its matching field, one static method
 * per field. These cover analytics, image loading, login, favorite, claim and tag managers, and
 * build info. The methods do no checks, so any value passed in, including null, is stored as is,
 * and a field stays unset until its method has been called.
 */
package com.galvedex.android.ui.base.mappable.adapter;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.image.loading.ZillowImageLoader;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.shopping.analytics.ShoppingAnalytics;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

/**
 * Holds no state, so the methods can be called in any order and repeated calls overwrite the
 * field.
 */
public final class HomeInfoView_MembersInjector {

  public static void injectReuiAnalyticsInterface(HomeInfoView instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectClaimHomeManager(HomeInfoView instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectPropertyTagManager(HomeInfoView instance,
      PropertyTagManagerInterface propertyTagManager) {
    instance.propertyTagManager = propertyTagManager;
  }

  public static void injectZillowImageLoader(HomeInfoView instance,
      ZillowImageLoader zillowImageLoader) {
    instance.zillowImageLoader = zillowImageLoader;
  }

  public static void injectFavoriteHomeManagerInterface(HomeInfoView instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  public static void injectLoginManagerInterface(HomeInfoView instance,
      LoginManagerInterface loginManagerInterface) {
    instance.loginManagerInterface = loginManagerInterface;
  }

  public static void injectZillowAnalyticsInterface(HomeInfoView instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectShoppingAnalytics(HomeInfoView instance,
      ShoppingAnalytics shoppingAnalytics) {
    instance.shoppingAnalytics = shoppingAnalytics;
  }

  /**
   * The same direct assignment as the others: the value is stored in the view's build info field
   * without any check.
   */
  public static void injectBuildInfo(HomeInfoView instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }
}
