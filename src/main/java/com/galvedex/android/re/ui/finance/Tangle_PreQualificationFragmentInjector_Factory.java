/*
 * Builds Tangle_PreQualificationFragmentInjector instances for Dagger. get asks the stored
 * provider for the fragment's MembersInjector and passes it to newInstance, which calls the
 * constructor. Callers holding a ready injector can call newInstance directly.
 */
package com.galvedex.android.re.ui.finance;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_PreQualificationFragmentInjector_Factory implements Factory<Tangle_PreQualificationFragmentInjector> {
  private final Provider<MembersInjector<PreQualificationFragment>> injectorProvider;

  public Tangle_PreQualificationFragmentInjector_Factory(
      Provider<MembersInjector<PreQualificationFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(-4731518845983228111L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PreQualificationFragmentInjector get() {
    // Each get returns a new injector object, since nothing is cached here.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_PreQualificationFragmentInjector_Factory create(
      Provider<MembersInjector<PreQualificationFragment>> injectorProvider) {
    return new Tangle_PreQualificationFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_PreQualificationFragmentInjector newInstance(
      MembersInjector<PreQualificationFragment> injector) {
    return new Tangle_PreQualificationFragmentInjector(injector);
  }
}
