/*
 * Builds Tangle_SearchDialogFragmentInjector objects for Dagger. create wraps a provider of the
 * fragment's MembersInjector. Each get() asks that provider once and passes the result through
 * newInstance. newInstance can also be called directly when a MembersInjector is already at hand.
 */
package com.galvedex.android.ui.base.search;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_SearchDialogFragmentInjector_Factory implements Factory<Tangle_SearchDialogFragmentInjector> {
  private final Provider<MembersInjector<SearchDialogFragment>> injectorProvider;

  private Tangle_SearchDialogFragmentInjector_Factory(
      Provider<MembersInjector<SearchDialogFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(2240810521540922531L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SearchDialogFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SearchDialogFragmentInjector_Factory create(
      Provider<MembersInjector<SearchDialogFragment>> injectorProvider) {
    return new Tangle_SearchDialogFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SearchDialogFragmentInjector newInstance(
      MembersInjector<SearchDialogFragment> injector) {
    return new Tangle_SearchDialogFragmentInjector(injector);
  }
}
