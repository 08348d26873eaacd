/*
 * Fills the navigation field of a PreQualificationFragment. create wraps a provider; each
 * injectMembers call takes one PreQualificationDashboardNavigation from it and hands it to the
 * static injectNavigation, which assigns the field directly.
 */
package com.galvedex.android.re.ui.finance;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.finance.prequalification.pub.PreQualificationDashboardNavigation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreQualificationFragment_MembersInjector implements MembersInjector<PreQualificationFragment> {
  private final Provider<PreQualificationDashboardNavigation> navigationProvider;

  public PreQualificationFragment_MembersInjector(
      Provider<PreQualificationDashboardNavigation> navigationProvider) {
    ReaperInternal.logMethodEntry(8793951991831313225L);
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<PreQualificationFragment> create(
      Provider<PreQualificationDashboardNavigation> navigationProvider) {
    return new PreQualificationFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(PreQualificationFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one navigation
    // object depends on how that provider is bound.
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectNavigation(PreQualificationFragment instance,
      PreQualificationDashboardNavigation navigation) {
    instance.navigation = navigation;
  }
}
