/*
 * Creates Tangle_HomesFilterActivityInjector objects that wrap the members injector for HomesFilterActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.home.search.filter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_HomesFilterActivityInjector_Factory implements Factory<Tangle_HomesFilterActivityInjector> {
  private final Provider<MembersInjector<HomesFilterActivity>> injectorProvider;

  public Tangle_HomesFilterActivityInjector_Factory(
      Provider<MembersInjector<HomesFilterActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HomesFilterActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HomesFilterActivityInjector_Factory create(
      Provider<MembersInjector<HomesFilterActivity>> injectorProvider) {
    return new Tangle_HomesFilterActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_HomesFilterActivityInjector newInstance(
      MembersInjector<HomesFilterActivity> injector) {
    return new Tangle_HomesFilterActivityInjector(injector);
  }
}
