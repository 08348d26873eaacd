/*
 * Creates Tangle_OwnerDashboardActivityInjector objects that wrap the members injector for OwnerDashboardActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.owner.dashboard.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_OwnerDashboardActivityInjector_Factory implements Factory<Tangle_OwnerDashboardActivityInjector> {
  private final Provider<MembersInjector<OwnerDashboardActivity>> injectorProvider;

  public Tangle_OwnerDashboardActivityInjector_Factory(
      Provider<MembersInjector<OwnerDashboardActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_OwnerDashboardActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_OwnerDashboardActivityInjector_Factory create(
      Provider<MembersInjector<OwnerDashboardActivity>> injectorProvider) {
    return new Tangle_OwnerDashboardActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_OwnerDashboardActivityInjector newInstance(
      MembersInjector<OwnerDashboardActivity> injector) {
    return new Tangle_OwnerDashboardActivityInjector(injector);
  }
}
