/*
 * Builds OwnerDashboardViewStateReducerHelper from the Application held by a stored provider.
 * create() wraps a provider in a new factory, and get() resolves that provider and calls
 * newInstance().
 */
package com.galvedex.android.owner.dashboard.view;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerDashboardViewStateReducerHelper_Factory implements Factory<OwnerDashboardViewStateReducerHelper> {
  private final Provider<Application> applicationProvider;

  public OwnerDashboardViewStateReducerHelper_Factory(Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(1984549069745306684L);
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OwnerDashboardViewStateReducerHelper get() {
    // The Application is fetched from the provider again on every call, and each call yields a
    // separate helper, because newInstance() always constructs a new one and nothing is cached
    // here.
    return newInstance(applicationProvider.get());
  }

  public static OwnerDashboardViewStateReducerHelper_Factory create(
      Provider<Application> applicationProvider) {
    return new OwnerDashboardViewStateReducerHelper_Factory(applicationProvider);
  }

  public static OwnerDashboardViewStateReducerHelper newInstance(Application application) {
    return new OwnerDashboardViewStateReducerHelper(application);
  }
}
