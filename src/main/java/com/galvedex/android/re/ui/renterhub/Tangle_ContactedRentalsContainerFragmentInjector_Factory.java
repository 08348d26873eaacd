/*
 * Yields Tangle_ContactedRentalsContainerFragmentInjector objects, each holding the
 * MembersInjector for ContactedRentalsContainerFragment.
 * ContactedRentalsContainerFragment_MembersInjector in this package implements that injector type,
 * but which implementation the provider returns is decided by whoever creates this factory. Every
 * get builds a new wrapper.
 */
package com.galvedex.android.re.ui.renterhub;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ContactedRentalsContainerFragmentInjector_Factory implements Factory<Tangle_ContactedRentalsContainerFragmentInjector> {
  private final Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider;

  public Tangle_ContactedRentalsContainerFragmentInjector_Factory(
      Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider) {
    // Logs entry through ReaperInternal with a fixed id.
    ReaperInternal.logMethodEntry(-7137207972570345016L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ContactedRentalsContainerFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ContactedRentalsContainerFragmentInjector_Factory create(
      Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider) {
    return new Tangle_ContactedRentalsContainerFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Wraps a given injector directly, bypassing the provider.
   */
  public static Tangle_ContactedRentalsContainerFragmentInjector newInstance(
      MembersInjector<ContactedRentalsContainerFragment> injector) {
    return new Tangle_ContactedRentalsContainerFragmentInjector(injector);
  }
}
