/*
 * Fills the injectable fields of an existing HomeMapItem from six providers that are given to the
 * constructor. injectMembers reads five of those providers with get() at call time and passes each
 * result to its matching static inject method. The viewed-state provider is stored as the provider
 * itself, so HomeMapItem can ask it for the manager later and as often as it needs. The static
 * inject methods write the fields directly, so those fields must be visible from this package.
 */
package com.galvedex.android.ui.base.mappable.home;

import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.ui.base.util.SortOrderUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapItem_MembersInjector implements MembersInjector<HomeMapItem> {
  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<ViewedStateManager> viewedStateManagerProvider;

  private final Provider<ImageResolution> imageResolutionProvider;

  private final Provider<SortOrderUtil> sortOrderUtilProvider;

  public HomeMapItem_MembersInjector(
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<ViewedStateManager> viewedStateManagerProvider,
      Provider<ImageResolution> imageResolutionProvider,
      Provider<SortOrderUtil> sortOrderUtilProvider) {
    this.claimHomeManagerProvider = claimHomeManagerProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.viewedStateManagerProvider = viewedStateManagerProvider;
    this.imageResolutionProvider = imageResolutionProvider;
    this.sortOrderUtilProvider = sortOrderUtilProvider;
  }

  /**
   * Each static inject method is a single field assignment with no null check. It can be called
   * alone when only one dependency needs setting.
   */
  public static void injectClaimHomeManager(HomeMapItem instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectSearchFilterManager(HomeMapItem instance,
      SearchFilterManagerInterface searchFilterManager) {
    instance.searchFilterManager = searchFilterManager;
  }

  public static void injectFavoriteHomeManagerInterface(HomeMapItem instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  /**
   * Unlike the methods around it, this one takes the Provider and not a ViewedStateManager, so no
   * get() happens during injection for this field.
   */
  public static void injectViewedStateManagerProvider(HomeMapItem instance,
      Provider<ViewedStateManager> viewedStateManagerProvider) {
    instance.viewedStateManagerProvider = viewedStateManagerProvider;
  }

  public static void injectImageResolution(HomeMapItem instance, ImageResolution imageResolution) {
    instance.imageResolution = imageResolution;
  }

  public static void injectSortOrderUtil(HomeMapItem instance, SortOrderUtil sortOrderUtil) {
    instance.sortOrderUtil = sortOrderUtil;
  }

  @Override
  public void injectMembers(HomeMapItem instance) {
    // Each get() runs now, once per injectMembers call, so which objects are set depends on how
    // the providers scope them. Calling injectMembers again on the same instance overwrites all
    // six fields.
    injectClaimHomeManager(instance, claimHomeManagerProvider.get());
    injectSearchFilterManager(instance, searchFilterManagerProvider.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    injectViewedStateManagerProvider(instance, viewedStateManagerProvider);
    injectImageResolution(instance, imageResolutionProvider.get());
    injectSortOrderUtil(instance, sortOrderUtilProvider.get());
  }
}
