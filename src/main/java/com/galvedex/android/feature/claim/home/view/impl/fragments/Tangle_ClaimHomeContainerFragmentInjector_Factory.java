/*
 * Creates Tangle_ClaimHomeContainerFragmentInjector objects that wrap the members injector for ClaimHomeContainerFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ClaimHomeContainerFragmentInjector_Factory implements Factory<Tangle_ClaimHomeContainerFragmentInjector> {
  /**
   * The provider is read on each get() call, so every injector built takes whatever members
   * injector the provider returns at that moment.
   */
  private final Provider<MembersInjector<ClaimHomeContainerFragment>> injectorProvider;

  public Tangle_ClaimHomeContainerFragmentInjector_Factory(
      Provider<MembersInjector<ClaimHomeContainerFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ClaimHomeContainerFragmentInjector get() {
    // Builds a new wrapper on every call. The factory caches nothing, so any sharing of instances
    // must come from the component that uses it.
    return newInstance(injectorProvider.get());
  }

  /**
   * Static entry point that gives the same result as the public constructor.
   */
  public static Tangle_ClaimHomeContainerFragmentInjector_Factory create(
      Provider<MembersInjector<ClaimHomeContainerFragment>> injectorProvider) {
    return new Tangle_ClaimHomeContainerFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Builds the injector directly from a members injector the caller already holds, without the
   * provider. get() goes through here too.
   */
  public static Tangle_ClaimHomeContainerFragmentInjector newInstance(
      MembersInjector<ClaimHomeContainerFragment> injector) {
    return new Tangle_ClaimHomeContainerFragmentInjector(injector);
  }
}
