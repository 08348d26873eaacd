/*
 * Produces Tangle_ClaimYourHomeFragmentInjector objects for Dagger, each wrapping a
 * MembersInjector for ClaimYourHomeFragment. create keeps the provider of that members injector;
 * get resolves it and passes it to newInstance.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ClaimYourHomeFragmentInjector_Factory implements Factory<Tangle_ClaimYourHomeFragmentInjector> {
  private final Provider<MembersInjector<ClaimYourHomeFragment>> injectorProvider;

  private Tangle_ClaimYourHomeFragmentInjector_Factory(
      Provider<MembersInjector<ClaimYourHomeFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(-7860618453597788486L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ClaimYourHomeFragmentInjector get() {
    // A new wrapper is made on every call; only the wrapped members injector may be shared,
    // depending on its provider.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ClaimYourHomeFragmentInjector_Factory create(
      Provider<MembersInjector<ClaimYourHomeFragment>> injectorProvider) {
    return new Tangle_ClaimYourHomeFragmentInjector_Factory(injectorProvider);
  }

  /**
   * newInstance skips the provider, so callers that already hold a members injector can build the
   * wrapper directly.
   */
  public static Tangle_ClaimYourHomeFragmentInjector newInstance(
      MembersInjector<ClaimYourHomeFragment> injector) {
    return new Tangle_ClaimYourHomeFragmentInjector(injector);
  }
}
