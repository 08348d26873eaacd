/*
 * Supplies ThirdPartyVirtualTourNavigationUseCase from a FragmentActivity provider and a UI
 * analytics provider. create stores both. Each get resolves them in order and constructs a new use
 * case through newInstance. The factory caches nothing, so every get returns a distinct use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThirdPartyVirtualTourNavigationUseCase_Factory implements Factory<ThirdPartyVirtualTourNavigationUseCase> {
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Resolved into the constructor's second argument, which newInstance names
   * reUIAnalyticsInterface.
   */
  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  /**
   * Only create reaches this, and it stores the providers without resolving them.
   */
  private ThirdPartyVirtualTourNavigationUseCase_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {ReaperInternal.logMethodEntry(4870573861020000915L);
    this.activityProvider = activityProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
  }

  /**
   * Activity first, then analytics. An exception from either provider propagates and no use case
   * is built.
   */
  @Override
  public ThirdPartyVirtualTourNavigationUseCase get() {
    return newInstance(activityProvider.get(), reUiAnalyticsProvider.get());
  }

  public static ThirdPartyVirtualTourNavigationUseCase_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    return new ThirdPartyVirtualTourNavigationUseCase_Factory(activityProvider, reUiAnalyticsProvider);
  }

  /**
   * Direct path for callers holding both dependencies. It needs a FragmentActivity, not any
   * Activity.
   */
  public static ThirdPartyVirtualTourNavigationUseCase newInstance(FragmentActivity activity,
      REUIAnalyticsInterface reUIAnalyticsInterface) {
    return new ThirdPartyVirtualTourNavigationUseCase(activity, reUIAnalyticsInterface);
  }
}
