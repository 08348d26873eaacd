/*
 * Creates Tangle_ContactedRentalsContainerFragmentInjector objects that wrap the members injector for ContactedRentalsContainerFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.renterhub.impl.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps only the provider, so one factory can hand out any number of wrappers.
 */
public final class Tangle_ContactedRentalsContainerFragmentInjector_Factory implements Factory<Tangle_ContactedRentalsContainerFragmentInjector> {
  /**
   * Asked anew on every get(); construction does not touch it.
   */
  private final Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider;

  public Tangle_ContactedRentalsContainerFragmentInjector_Factory(
      Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ContactedRentalsContainerFragmentInjector get() {
    // No caching: every call builds a new Tangle_ContactedRentalsContainerFragmentInjector from
    // the provider's current injector.
    return newInstance(injectorProvider.get());
  }

  /**
   * A static twin of the public constructor.
   */
  public static Tangle_ContactedRentalsContainerFragmentInjector_Factory create(
      Provider<MembersInjector<ContactedRentalsContainerFragment>> injectorProvider) {
    return new Tangle_ContactedRentalsContainerFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Skips the provider and wraps an injector the caller already has; get() ends up here too.
   */
  public static Tangle_ContactedRentalsContainerFragmentInjector newInstance(
      MembersInjector<ContactedRentalsContainerFragment> injector) {
    return new Tangle_ContactedRentalsContainerFragmentInjector(injector);
  }
}
