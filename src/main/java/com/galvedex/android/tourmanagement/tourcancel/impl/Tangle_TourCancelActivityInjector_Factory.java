/*
 * Creates Tangle_TourCancelActivityInjector objects that wrap the members injector for TourCancelActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.tourmanagement.tourcancel.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_TourCancelActivityInjector_Factory implements Factory<Tangle_TourCancelActivityInjector> {
  private final Provider<MembersInjector<TourCancelActivity>> injectorProvider;

  public Tangle_TourCancelActivityInjector_Factory(
      Provider<MembersInjector<TourCancelActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_TourCancelActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_TourCancelActivityInjector_Factory create(
      Provider<MembersInjector<TourCancelActivity>> injectorProvider) {
    return new Tangle_TourCancelActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_TourCancelActivityInjector newInstance(
      MembersInjector<TourCancelActivity> injector) {
    return new Tangle_TourCancelActivityInjector(injector);
  }
}
