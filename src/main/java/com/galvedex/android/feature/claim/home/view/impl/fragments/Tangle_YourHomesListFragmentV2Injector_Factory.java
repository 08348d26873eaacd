/*
 * Creates Tangle_YourHomesListFragmentV2Injector objects that wrap the members injector for YourHomesListFragmentV2, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_YourHomesListFragmentV2Injector_Factory implements Factory<Tangle_YourHomesListFragmentV2Injector> {
  private final Provider<MembersInjector<YourHomesListFragmentV2>> injectorProvider;

  public Tangle_YourHomesListFragmentV2Injector_Factory(
      Provider<MembersInjector<YourHomesListFragmentV2>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_YourHomesListFragmentV2Injector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_YourHomesListFragmentV2Injector_Factory create(
      Provider<MembersInjector<YourHomesListFragmentV2>> injectorProvider) {
    return new Tangle_YourHomesListFragmentV2Injector_Factory(injectorProvider);
  }

  public static Tangle_YourHomesListFragmentV2Injector newInstance(
      MembersInjector<YourHomesListFragmentV2> injector) {
    return new Tangle_YourHomesListFragmentV2Injector(injector);
  }
}
