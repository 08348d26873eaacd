/*
 * Builds PhotoGalleryNavigationUseCase with no per-call argument, so it implements Dagger's
 * Factory and can serve as a provider for other factories. Each get asks the activity provider,
 * the app coroutine scope provider and the MediaPresenterUtil provider once, in that order, and
 * passes the three values to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoGalleryNavigationUseCase_Factory implements Factory<PhotoGalleryNavigationUseCase> {
  /**
   * This holds a provider of ActivityProvider rather than an activity, so constructing this
   * factory captures no activity itself.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  public PhotoGalleryNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider) {
    ReaperInternal.logMethodEntry(3894401430058313459L);
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
  }

  @Override
  public PhotoGalleryNavigationUseCase get() {
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), mediaPresenterUtilProvider.get());
  }

  public static PhotoGalleryNavigationUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider) {
    return new PhotoGalleryNavigationUseCase_Factory(activityProvider, appCoroutineScopeProvider, mediaPresenterUtilProvider);
  }

  /**
   * A direct constructor call with ready instances, in the order activity provider, scope, media
   * presenter util, the same order get uses.
   */
  public static PhotoGalleryNavigationUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, MediaPresenterUtil mediaPresenterUtil) {
    return new PhotoGalleryNavigationUseCase(activityProvider, appCoroutineScope, mediaPresenterUtil);
  }
}
