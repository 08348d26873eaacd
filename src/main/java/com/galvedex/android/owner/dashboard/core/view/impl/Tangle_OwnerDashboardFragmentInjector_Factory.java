/*
 * Creates Tangle_OwnerDashboardFragmentInjector objects that wrap the members injector for OwnerDashboardFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.owner.dashboard.core.view.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_OwnerDashboardFragmentInjector_Factory implements Factory<Tangle_OwnerDashboardFragmentInjector> {
  private final Provider<MembersInjector<OwnerDashboardFragment>> injectorProvider;

  public Tangle_OwnerDashboardFragmentInjector_Factory(
      Provider<MembersInjector<OwnerDashboardFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_OwnerDashboardFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_OwnerDashboardFragmentInjector_Factory create(
      Provider<MembersInjector<OwnerDashboardFragment>> injectorProvider) {
    return new Tangle_OwnerDashboardFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_OwnerDashboardFragmentInjector newInstance(
      MembersInjector<OwnerDashboardFragment> injector) {
    return new Tangle_OwnerDashboardFragmentInjector(injector);
  }
}
