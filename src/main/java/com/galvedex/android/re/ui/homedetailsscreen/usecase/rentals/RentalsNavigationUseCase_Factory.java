/*
 * Supplies RentalsNavigationUseCase objects to Dagger. create() wraps a FragmentActivity provider
 * in a new factory, and get() asks that provider for an activity on every call and passes it to
 * newInstance(), which constructs the use case.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsNavigationUseCase_Factory implements Factory<RentalsNavigationUseCase> {
  private final Provider<FragmentActivity> activityProvider;

  private RentalsNavigationUseCase_Factory(Provider<FragmentActivity> activityProvider) {
    ReaperInternal.logMethodEntry(-8362622368549229700L);
    this.activityProvider = activityProvider;
  }

  @Override
  public RentalsNavigationUseCase get() {
    // The activity is fetched on each call rather than stored, so each use case gets whatever the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static RentalsNavigationUseCase_Factory create(Provider<FragmentActivity> activityProvider) {
    return new RentalsNavigationUseCase_Factory(activityProvider);
  }

  public static RentalsNavigationUseCase newInstance(FragmentActivity activity) {
    return new RentalsNavigationUseCase(activity);
  }
}
