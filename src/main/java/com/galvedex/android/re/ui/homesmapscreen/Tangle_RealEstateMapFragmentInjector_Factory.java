/*
 * Creates Tangle_RealEstateMapFragmentInjector objects that wrap the members injector for RealEstateMapFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.re.ui.homesmapscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_RealEstateMapFragmentInjector_Factory implements Factory<Tangle_RealEstateMapFragmentInjector> {
  private final Provider<MembersInjector<RealEstateMapFragment>> injectorProvider;

  public Tangle_RealEstateMapFragmentInjector_Factory(
      Provider<MembersInjector<RealEstateMapFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_RealEstateMapFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_RealEstateMapFragmentInjector_Factory create(
      Provider<MembersInjector<RealEstateMapFragment>> injectorProvider) {
    return new Tangle_RealEstateMapFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_RealEstateMapFragmentInjector newInstance(
      MembersInjector<RealEstateMapFragment> injector) {
    return new Tangle_RealEstateMapFragmentInjector(injector);
  }
}
