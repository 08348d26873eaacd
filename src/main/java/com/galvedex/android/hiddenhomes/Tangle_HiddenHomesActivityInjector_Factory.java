/*
 * Creates Tangle_HiddenHomesActivityInjector objects that wrap the members injector for HiddenHomesActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.hiddenhomes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_HiddenHomesActivityInjector_Factory implements Factory<Tangle_HiddenHomesActivityInjector> {
  private final Provider<MembersInjector<HiddenHomesActivity>> injectorProvider;

  public Tangle_HiddenHomesActivityInjector_Factory(
      Provider<MembersInjector<HiddenHomesActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HiddenHomesActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HiddenHomesActivityInjector_Factory create(
      Provider<MembersInjector<HiddenHomesActivity>> injectorProvider) {
    return new Tangle_HiddenHomesActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_HiddenHomesActivityInjector newInstance(
      MembersInjector<HiddenHomesActivity> injector) {
    return new Tangle_HiddenHomesActivityInjector(injector);
  }
}
