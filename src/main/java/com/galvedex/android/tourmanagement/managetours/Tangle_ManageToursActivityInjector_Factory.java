/*
 * Creates Tangle_ManageToursActivityInjector objects that wrap the members injector for ManageToursActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.tourmanagement.managetours;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ManageToursActivityInjector_Factory implements Factory<Tangle_ManageToursActivityInjector> {
  private final Provider<MembersInjector<ManageToursActivity>> injectorProvider;

  public Tangle_ManageToursActivityInjector_Factory(
      Provider<MembersInjector<ManageToursActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ManageToursActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ManageToursActivityInjector_Factory create(
      Provider<MembersInjector<ManageToursActivity>> injectorProvider) {
    return new Tangle_ManageToursActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ManageToursActivityInjector newInstance(
      MembersInjector<ManageToursActivity> injector) {
    return new Tangle_ManageToursActivityInjector(injector);
  }
}
