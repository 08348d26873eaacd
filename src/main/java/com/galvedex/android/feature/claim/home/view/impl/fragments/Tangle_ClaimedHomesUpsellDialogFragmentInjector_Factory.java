/*
 * Creates Tangle_ClaimedHomesUpsellDialogFragmentInjector objects that wrap the members injector for ClaimedHomesUpsellDialogFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory implements Factory<Tangle_ClaimedHomesUpsellDialogFragmentInjector> {
  /**
   * Read in get() rather than in the constructor, so the members injector is first requested when
   * an injector is built, not when the factory is.
   */
  private final Provider<MembersInjector<ClaimedHomesUpsellDialogFragment>> injectorProvider;

  public Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory(
      Provider<MembersInjector<ClaimedHomesUpsellDialogFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ClaimedHomesUpsellDialogFragmentInjector get() {
    // Returns a fresh Tangle_ClaimedHomesUpsellDialogFragmentInjector on each call. Nothing here
    // is cached.
    return newInstance(injectorProvider.get());
  }

  /**
   * Same result as calling the public constructor, offered as a static method for code that builds
   * factories.
   */
  public static Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory create(
      Provider<MembersInjector<ClaimedHomesUpsellDialogFragment>> injectorProvider) {
    return new Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Shared construction path: get() passes the provider's value here, and callers that already
   * hold a MembersInjector can call it directly.
   */
  public static Tangle_ClaimedHomesUpsellDialogFragmentInjector newInstance(
      MembersInjector<ClaimedHomesUpsellDialogFragment> injector) {
    return new Tangle_ClaimedHomesUpsellDialogFragmentInjector(injector);
  }
}
