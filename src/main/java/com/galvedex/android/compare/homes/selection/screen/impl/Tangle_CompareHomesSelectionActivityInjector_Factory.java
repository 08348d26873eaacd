/*
 * Creates Tangle_CompareHomesSelectionActivityInjector objects that wrap the members injector for CompareHomesSelectionActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.compare.homes.selection.screen.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_CompareHomesSelectionActivityInjector_Factory implements Factory<Tangle_CompareHomesSelectionActivityInjector> {
  /**
   * Dagger's own Provider type, held from construction and read on every get().
   */
  private final Provider<MembersInjector<CompareHomesSelectionActivity>> injectorProvider;

  public Tangle_CompareHomesSelectionActivityInjector_Factory(
      Provider<MembersInjector<CompareHomesSelectionActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  /**
   * Asks the provider for a members injector on each call, so each get() returns a new wrapper.
   */
  @Override
  public Tangle_CompareHomesSelectionActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  /**
   * Static entry point that builds the factory from a provider.
   */
  public static Tangle_CompareHomesSelectionActivityInjector_Factory create(
      Provider<MembersInjector<CompareHomesSelectionActivity>> injectorProvider) {
    return new Tangle_CompareHomesSelectionActivityInjector_Factory(injectorProvider);
  }

  /**
   * Builds a wrapper directly from an injector already in hand, without the provider; get() also
   * goes through this method.
   */
  public static Tangle_CompareHomesSelectionActivityInjector newInstance(
      MembersInjector<CompareHomesSelectionActivity> injector) {
    return new Tangle_CompareHomesSelectionActivityInjector(injector);
  }
}
