/*
 * Supplies FloorPlanNavigationUseCase from an Activity provider and a MediaPresenterUtil provider.
 * get resolves both in order on every call and builds a new use case through newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import android.app.Activity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloorPlanNavigationUseCase_Factory implements Factory<FloorPlanNavigationUseCase> {
  /**
   * Typed as plain Activity, so any Activity the graph binds satisfies it.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  private FloorPlanNavigationUseCase_Factory(Provider<Activity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider) {ReaperInternal.logMethodEntry(-3302819426344749637L);
    this.activityProvider = activityProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
  }

  /**
   * No caching, so each call yields a separate use case bound to whatever Activity the provider
   * returns at that moment.
   */
  @Override
  public FloorPlanNavigationUseCase get() {
    return newInstance(activityProvider.get(), mediaPresenterUtilProvider.get());
  }

  public static FloorPlanNavigationUseCase_Factory create(Provider<Activity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider) {
    return new FloorPlanNavigationUseCase_Factory(activityProvider, mediaPresenterUtilProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds.
   */
  public static FloorPlanNavigationUseCase newInstance(Activity activity,
      MediaPresenterUtil mediaPresenterUtil) {
    return new FloorPlanNavigationUseCase(activity, mediaPresenterUtil);
  }
}
