/*
 * Creates Tangle_ZillowAccountScreenActivityInjector objects that wrap the members injector for ZillowAccountScreenActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.features.zillow.account.screen.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the graph can build Tangle_ZillowAccountScreenActivityInjector
 * objects on request; create and newInstance are static entry points that need no factory instance
 * of their own.
 */
public final class Tangle_ZillowAccountScreenActivityInjector_Factory implements Factory<Tangle_ZillowAccountScreenActivityInjector> {
  /**
   * Kept as a provider rather than a resolved value, so the members injector is fetched again at
   * each get() and never at construction.
   */
  private final Provider<MembersInjector<ZillowAccountScreenActivity>> injectorProvider;

  public Tangle_ZillowAccountScreenActivityInjector_Factory(
      Provider<MembersInjector<ZillowAccountScreenActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ZillowAccountScreenActivityInjector get() {
    // Each call builds a new injector around whatever the provider returns at that moment; nothing
    // is cached here.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ZillowAccountScreenActivityInjector_Factory create(
      Provider<MembersInjector<ZillowAccountScreenActivity>> injectorProvider) {
    return new Tangle_ZillowAccountScreenActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ZillowAccountScreenActivityInjector newInstance(
      MembersInjector<ZillowAccountScreenActivity> injector) {
    // Wraps a members injector the caller already holds, with no provider involved.
    return new Tangle_ZillowAccountScreenActivityInjector(injector);
  }
}
