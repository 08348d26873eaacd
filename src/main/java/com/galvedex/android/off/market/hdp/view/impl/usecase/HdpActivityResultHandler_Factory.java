/*
 * Builds HdpActivityResultHandler objects for Dagger from an ActivityProvider and a
 * CoroutineScope. create() stores providers for both, get() resolves them in that order, and
 * newInstance() calls the constructor with the results.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HdpActivityResultHandler_Factory implements Factory<HdpActivityResultHandler> {
  private final Provider<ActivityProvider> activityProvider;

  /**
   * Supplies the coroutine scope passed as appCoroutineScope. The factory only forwards it and
   * starts no coroutine itself.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private HdpActivityResultHandler_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    ReaperInternal.logMethodEntry(6732980211865344763L);
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public HdpActivityResultHandler get() {
    // HdpActivityResultHandler is the type OpenHomeDetailsLinkUseCase_Factory asks of its first
    // provider.
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get());
  }

  public static HdpActivityResultHandler_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new HdpActivityResultHandler_Factory(activityProvider, appCoroutineScopeProvider);
  }

  public static HdpActivityResultHandler newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope) {
    return new HdpActivityResultHandler(activityProvider, appCoroutineScope);
  }
}
