/*
 * Creates Tangle_MisoUpsellFragmentInjector objects that wrap the members injector for MisoUpsellFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.miso.impl.upsell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_MisoUpsellFragmentInjector_Factory implements Factory<Tangle_MisoUpsellFragmentInjector> {
  private final Provider<MembersInjector<MisoUpsellFragment>> injectorProvider;

  public Tangle_MisoUpsellFragmentInjector_Factory(
      Provider<MembersInjector<MisoUpsellFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_MisoUpsellFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_MisoUpsellFragmentInjector_Factory create(
      Provider<MembersInjector<MisoUpsellFragment>> injectorProvider) {
    return new Tangle_MisoUpsellFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_MisoUpsellFragmentInjector newInstance(
      MembersInjector<MisoUpsellFragment> injector) {
    return new Tangle_MisoUpsellFragmentInjector(injector);
  }
}
