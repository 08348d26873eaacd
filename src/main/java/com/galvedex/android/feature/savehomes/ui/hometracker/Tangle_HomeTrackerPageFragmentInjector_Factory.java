/*
 * Creates Tangle_HomeTrackerPageFragmentInjector objects that wrap the members injector for HomeTrackerPageFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.savehomes.ui.hometracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_HomeTrackerPageFragmentInjector_Factory implements Factory<Tangle_HomeTrackerPageFragmentInjector> {
  private final Provider<MembersInjector<HomeTrackerPageFragment>> injectorProvider;

  public Tangle_HomeTrackerPageFragmentInjector_Factory(
      Provider<MembersInjector<HomeTrackerPageFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HomeTrackerPageFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HomeTrackerPageFragmentInjector_Factory create(
      Provider<MembersInjector<HomeTrackerPageFragment>> injectorProvider) {
    return new Tangle_HomeTrackerPageFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_HomeTrackerPageFragmentInjector newInstance(
      MembersInjector<HomeTrackerPageFragment> injector) {
    return new Tangle_HomeTrackerPageFragmentInjector(injector);
  }
}
