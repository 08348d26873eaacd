/*
 * Creates Tangle_HdpMapFragmentInjector objects that wrap the members injector for HdpMapFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.maps.hdp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_HdpMapFragmentInjector_Factory implements Factory<Tangle_HdpMapFragmentInjector> {
  private final Provider<MembersInjector<HdpMapFragment>> injectorProvider;

  public Tangle_HdpMapFragmentInjector_Factory(
      Provider<MembersInjector<HdpMapFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HdpMapFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HdpMapFragmentInjector_Factory create(
      Provider<MembersInjector<HdpMapFragment>> injectorProvider) {
    return new Tangle_HdpMapFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_HdpMapFragmentInjector newInstance(
      MembersInjector<HdpMapFragment> injector) {
    return new Tangle_HdpMapFragmentInjector(injector);
  }
}
