/*
 * Creates Tangle_ZgTourTmpDetailFragmentInjector objects that wrap the members injector for ZgTourTmpDetailFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.tourmanagement.tmp.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ZgTourTmpDetailFragmentInjector_Factory implements Factory<Tangle_ZgTourTmpDetailFragmentInjector> {
  private final Provider<MembersInjector<ZgTourTmpDetailFragment>> injectorProvider;

  public Tangle_ZgTourTmpDetailFragmentInjector_Factory(
      Provider<MembersInjector<ZgTourTmpDetailFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ZgTourTmpDetailFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ZgTourTmpDetailFragmentInjector_Factory create(
      Provider<MembersInjector<ZgTourTmpDetailFragment>> injectorProvider) {
    return new Tangle_ZgTourTmpDetailFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ZgTourTmpDetailFragmentInjector newInstance(
      MembersInjector<ZgTourTmpDetailFragment> injector) {
    return new Tangle_ZgTourTmpDetailFragmentInjector(injector);
  }
}
