/*
 * Creates Tangle_SavedHomesListComposeFragmentInjector objects that wrap the members injector for SavedHomesListComposeFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.save.homes.list.screen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for the injector; get() builds a new wrapper on each call and never caches one.
 */
public final class Tangle_SavedHomesListComposeFragmentInjector_Factory implements Factory<Tangle_SavedHomesListComposeFragmentInjector> {
  private final Provider<MembersInjector<SavedHomesListComposeFragment>> injectorProvider;

  public Tangle_SavedHomesListComposeFragmentInjector_Factory(
      Provider<MembersInjector<SavedHomesListComposeFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedHomesListComposeFragmentInjector get() {
    // The members injector is read from the provider on every get(), so that provider decides
    // whether the injector is shared.
    return newInstance(injectorProvider.get());
  }

  /**
   * create wraps a provider in a factory; newInstance skips the provider and builds the wrapper
   * from an injector already at hand.
   */
  public static Tangle_SavedHomesListComposeFragmentInjector_Factory create(
      Provider<MembersInjector<SavedHomesListComposeFragment>> injectorProvider) {
    return new Tangle_SavedHomesListComposeFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedHomesListComposeFragmentInjector newInstance(
      MembersInjector<SavedHomesListComposeFragment> injector) {
    return new Tangle_SavedHomesListComposeFragmentInjector(injector);
  }
}
