/*
 * Produces Tangle_YourHomesContainerFragmentInjector objects for Dagger by wrapping a
 * MembersInjector for YourHomesContainerFragment. create keeps the provider of that members
 * injector; each get resolves it and hands it to newInstance.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_YourHomesContainerFragmentInjector_Factory implements Factory<Tangle_YourHomesContainerFragmentInjector> {
  private final Provider<MembersInjector<YourHomesContainerFragment>> injectorProvider;

  private Tangle_YourHomesContainerFragmentInjector_Factory(
      Provider<MembersInjector<YourHomesContainerFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(-2307504319693627595L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_YourHomesContainerFragmentInjector get() {
    // The provider is resolved on every call and a new wrapper is built each time.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_YourHomesContainerFragmentInjector_Factory create(
      Provider<MembersInjector<YourHomesContainerFragment>> injectorProvider) {
    return new Tangle_YourHomesContainerFragmentInjector_Factory(injectorProvider);
  }

  /**
   * newInstance does no null check and simply passes the members injector to the wrapper's
   * constructor.
   */
  public static Tangle_YourHomesContainerFragmentInjector newInstance(
      MembersInjector<YourHomesContainerFragment> injector) {
    return new Tangle_YourHomesContainerFragmentInjector(injector);
  }
}
