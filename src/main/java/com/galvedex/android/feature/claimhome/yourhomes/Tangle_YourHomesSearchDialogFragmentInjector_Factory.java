/*
 * Produces Tangle_YourHomesSearchDialogFragmentInjector objects for Dagger, each wrapping a
 * MembersInjector for YourHomesSearchDialogFragment. create keeps the provider of that members
 * injector, and each get resolves it and passes it to newInstance.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_YourHomesSearchDialogFragmentInjector_Factory implements Factory<Tangle_YourHomesSearchDialogFragmentInjector> {
  private final Provider<MembersInjector<YourHomesSearchDialogFragment>> injectorProvider;

  private Tangle_YourHomesSearchDialogFragmentInjector_Factory(
      Provider<MembersInjector<YourHomesSearchDialogFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(558096942052087325L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_YourHomesSearchDialogFragmentInjector get() {
    // Each call builds a new wrapper object, while the members injector inside it comes from the
    // provider as that provider is scoped.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_YourHomesSearchDialogFragmentInjector_Factory create(
      Provider<MembersInjector<YourHomesSearchDialogFragment>> injectorProvider) {
    return new Tangle_YourHomesSearchDialogFragmentInjector_Factory(injectorProvider);
  }

  /**
   * newInstance takes an already resolved members injector and does no null check before wrapping
   * it.
   */
  public static Tangle_YourHomesSearchDialogFragmentInjector newInstance(
      MembersInjector<YourHomesSearchDialogFragment> injector) {
    return new Tangle_YourHomesSearchDialogFragmentInjector(injector);
  }
}
