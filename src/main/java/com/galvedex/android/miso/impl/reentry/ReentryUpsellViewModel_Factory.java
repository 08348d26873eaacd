/*
 * Builds ReentryUpsellViewModel by mixing three values from the caller with four injected
 * dependencies. It does not implement Factory, because get needs the listing, surface id and
 * impression id at call time. get resolves analytics, navigator, URL builder and dispatcher
 * provider on each call, and newInstance passes them to the constructor after the caller's values.
 */
package com.galvedex.android.miso.impl.reentry;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.upsell.pub.MisoUrlBuilder;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.placement.AppSurfaceId;

import dagger.internal.Provider;

public final class ReentryUpsellViewModel_Factory {
  private final Provider<ReentryUpsellAnalytics> analyticsProvider;

  private final Provider<ReentryUpsellNavigator> navigatorProvider;

  private final Provider<MisoUrlBuilder> urlUtilProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private ReentryUpsellViewModel_Factory(Provider<ReentryUpsellAnalytics> analyticsProvider,
      Provider<ReentryUpsellNavigator> navigatorProvider,
      Provider<MisoUrlBuilder> urlUtilProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    ReaperInternal.logMethodEntry(-1239719213091902918L);
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Caller values come first and injected ones after, in the same order as the view model
   * constructor.
   */
  public ReentryUpsellViewModel get(HomeMapItem listing, AppSurfaceId appSurfaceId,
      String impressionId) {
    // A new view model and fresh provider lookups come with every call.
    return newInstance(listing, appSurfaceId, impressionId, analyticsProvider.get(), navigatorProvider.get(), urlUtilProvider.get(), dispatcherProvider.get());
  }

  public static ReentryUpsellViewModel_Factory create(
      Provider<ReentryUpsellAnalytics> analyticsProvider,
      Provider<ReentryUpsellNavigator> navigatorProvider,
      Provider<MisoUrlBuilder> urlUtilProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ReentryUpsellViewModel_Factory(analyticsProvider, navigatorProvider, urlUtilProvider, dispatcherProvider);
  }

  /**
   * Builds a view model directly when every argument is already at hand.
   */
  public static ReentryUpsellViewModel newInstance(HomeMapItem listing, AppSurfaceId appSurfaceId,
      String impressionId, ReentryUpsellAnalytics analytics, ReentryUpsellNavigator navigator,
      MisoUrlBuilder urlUtil, CoroutineDispatcherProvider dispatcherProvider) {
    return new ReentryUpsellViewModel(listing, appSurfaceId, impressionId, analytics, navigator, urlUtil, dispatcherProvider);
  }
}
