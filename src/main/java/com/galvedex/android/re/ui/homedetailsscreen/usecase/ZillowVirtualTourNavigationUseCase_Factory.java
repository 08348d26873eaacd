/*
 * Supplies a virtual tour navigation use case from three providers: a plain Activity, a
 * MediaPresenterUtil and a UI analytics interface. create stores them in a factory. Each get
 * resolves them in declaration order and passes them to newInstance, which invokes the use case
 * constructor. Nothing is cached, so each get constructs a separate use case and calls every
 * provider again.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import android.app.Activity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZillowVirtualTourNavigationUseCase_Factory implements Factory<ZillowVirtualTourNavigationUseCase> {
  /**
   * Typed as plain Activity, unlike the FragmentActivity required by the third-party tour factory
   * beside it.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  /**
   * Private, only create calls it. Providers are kept unresolved until get.
   */
  private ZillowVirtualTourNavigationUseCase_Factory(Provider<Activity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {ReaperInternal.logMethodEntry(-1059557016813790086L);
    this.activityProvider = activityProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
  }

  /**
   * Resolves activity, then media presenter helper, then analytics. A throwing provider stops
   * construction before the use case exists.
   */
  @Override
  public ZillowVirtualTourNavigationUseCase get() {
    return newInstance(activityProvider.get(), mediaPresenterUtilProvider.get(), reUiAnalyticsProvider.get());
  }

  public static ZillowVirtualTourNavigationUseCase_Factory create(Provider<Activity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    return new ZillowVirtualTourNavigationUseCase_Factory(activityProvider, mediaPresenterUtilProvider, reUiAnalyticsProvider);
  }

  /**
   * Builds the use case from three ready dependencies, passed in constructor order.
   */
  public static ZillowVirtualTourNavigationUseCase newInstance(Activity activity,
      MediaPresenterUtil mediaPresenterUtil, REUIAnalyticsInterface reUIAnalyticsInterface) {
    return new ZillowVirtualTourNavigationUseCase(activity, mediaPresenterUtil, reUIAnalyticsInterface);
  }
}
