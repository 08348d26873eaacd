/*
 * Builds the injector wrapper for the upsell dialog fragment. Each get call asks the provider for
 * a members injector and wraps it in a new wrapper. create only stores the provider and does not
 * call it.
 */
package com.galvedex.android.feature.claimhome.upsell;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory implements Factory<Tangle_ClaimedHomesUpsellDialogFragmentInjector> {
  private final Provider<MembersInjector<ClaimedHomesUpsellDialogFragment>> injectorProvider;

  private Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory(
      Provider<MembersInjector<ClaimedHomesUpsellDialogFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(2408173609217698672L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ClaimedHomesUpsellDialogFragmentInjector get() {
    // Each call builds a new wrapper, so callers that need one shared instance must cache it
    // themselves.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory create(
      Provider<MembersInjector<ClaimedHomesUpsellDialogFragment>> injectorProvider) {
    return new Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ClaimedHomesUpsellDialogFragmentInjector newInstance(
      MembersInjector<ClaimedHomesUpsellDialogFragment> injector) {
    return new Tangle_ClaimedHomesUpsellDialogFragmentInjector(injector);
  }
}
