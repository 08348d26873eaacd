/*
 * Creates Tangle_HomeLoansTabFragmentInjector objects that wrap the members injector for HomeLoansTabFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.zhl.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_HomeLoansTabFragmentInjector_Factory implements Factory<Tangle_HomeLoansTabFragmentInjector> {
  private final Provider<MembersInjector<HomeLoansTabFragment>> injectorProvider;

  public Tangle_HomeLoansTabFragmentInjector_Factory(
      Provider<MembersInjector<HomeLoansTabFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HomeLoansTabFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HomeLoansTabFragmentInjector_Factory create(
      Provider<MembersInjector<HomeLoansTabFragment>> injectorProvider) {
    return new Tangle_HomeLoansTabFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_HomeLoansTabFragmentInjector newInstance(
      MembersInjector<HomeLoansTabFragment> injector) {
    return new Tangle_HomeLoansTabFragmentInjector(injector);
  }
}
