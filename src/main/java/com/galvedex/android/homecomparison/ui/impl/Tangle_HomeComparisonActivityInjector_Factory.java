/*
 * Creates Tangle_HomeComparisonActivityInjector objects that wrap the members injector for HomeComparisonActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.homecomparison.ui.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_HomeComparisonActivityInjector_Factory implements Factory<Tangle_HomeComparisonActivityInjector> {
  private final Provider<MembersInjector<HomeComparisonActivity>> injectorProvider;

  public Tangle_HomeComparisonActivityInjector_Factory(
      Provider<MembersInjector<HomeComparisonActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HomeComparisonActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HomeComparisonActivityInjector_Factory create(
      Provider<MembersInjector<HomeComparisonActivity>> injectorProvider) {
    return new Tangle_HomeComparisonActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_HomeComparisonActivityInjector newInstance(
      MembersInjector<HomeComparisonActivity> injector) {
    return new Tangle_HomeComparisonActivityInjector(injector);
  }
}
