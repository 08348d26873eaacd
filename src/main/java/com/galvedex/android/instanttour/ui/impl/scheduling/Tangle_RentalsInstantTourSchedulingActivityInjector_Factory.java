/*
 * Creates Tangle_RentalsInstantTourSchedulingActivityInjector objects that wrap the members injector for RentalsInstantTourSchedulingActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.instanttour.ui.impl.scheduling;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds injector wrappers on demand from a stored provider of the activity's members injector.
 */
public final class Tangle_RentalsInstantTourSchedulingActivityInjector_Factory implements Factory<Tangle_RentalsInstantTourSchedulingActivityInjector> {
  private final Provider<MembersInjector<RentalsInstantTourSchedulingActivity>> injectorProvider;

  public Tangle_RentalsInstantTourSchedulingActivityInjector_Factory(
      Provider<MembersInjector<RentalsInstantTourSchedulingActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_RentalsInstantTourSchedulingActivityInjector get() {
    // Each get asks the provider for a members injector and wraps it in a new injector object, so
    // nothing is cached here.
    return newInstance(injectorProvider.get());
  }

  /**
   * create only stores the provider; no injector is made until get runs.
   */
  public static Tangle_RentalsInstantTourSchedulingActivityInjector_Factory create(
      Provider<MembersInjector<RentalsInstantTourSchedulingActivity>> injectorProvider) {
    return new Tangle_RentalsInstantTourSchedulingActivityInjector_Factory(injectorProvider);
  }

  /**
   * newInstance takes a ready members injector, for callers that already hold one and need no
   * provider.
   */
  public static Tangle_RentalsInstantTourSchedulingActivityInjector newInstance(
      MembersInjector<RentalsInstantTourSchedulingActivity> injector) {
    return new Tangle_RentalsInstantTourSchedulingActivityInjector(injector);
  }
}
