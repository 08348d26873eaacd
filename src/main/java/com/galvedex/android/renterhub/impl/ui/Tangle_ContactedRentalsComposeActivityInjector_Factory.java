/*
 * Creates Tangle_ContactedRentalsComposeActivityInjector objects that wrap the members injector for ContactedRentalsComposeActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.renterhub.impl.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only the provider, never an injector, so one factory can serve any number of get() calls.
 */
public final class Tangle_ContactedRentalsComposeActivityInjector_Factory implements Factory<Tangle_ContactedRentalsComposeActivityInjector> {
  /**
   * Read on every get() and never at construction, so the members injector is fetched only when a
   * wrapper is wanted.
   */
  private final Provider<MembersInjector<ContactedRentalsComposeActivity>> injectorProvider;

  public Tangle_ContactedRentalsComposeActivityInjector_Factory(
      Provider<MembersInjector<ContactedRentalsComposeActivity>> injectorProvider) {
    // Stored as given; a null provider is not checked here and would fail only at get().
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ContactedRentalsComposeActivityInjector get() {
    // Each call returns a new wrapper around whatever injector the provider gives then.
    return newInstance(injectorProvider.get());
  }

  /**
   * Same as the public constructor, offered as a static entry point.
   */
  public static Tangle_ContactedRentalsComposeActivityInjector_Factory create(
      Provider<MembersInjector<ContactedRentalsComposeActivity>> injectorProvider) {
    return new Tangle_ContactedRentalsComposeActivityInjector_Factory(injectorProvider);
  }

  /**
   * For callers that already hold a members injector; no provider is involved.
   */
  public static Tangle_ContactedRentalsComposeActivityInjector newInstance(
      MembersInjector<ContactedRentalsComposeActivity> injector) {
    return new Tangle_ContactedRentalsComposeActivityInjector(injector);
  }
}
