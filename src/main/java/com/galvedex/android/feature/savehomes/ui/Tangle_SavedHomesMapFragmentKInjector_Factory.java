/*
 * Creates Tangle_SavedHomesMapFragmentKInjector objects that wrap the members injector for SavedHomesMapFragmentK, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.savehomes.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_SavedHomesMapFragmentKInjector_Factory implements Factory<Tangle_SavedHomesMapFragmentKInjector> {
  private final Provider<MembersInjector<SavedHomesMapFragmentK>> injectorProvider;

  public Tangle_SavedHomesMapFragmentKInjector_Factory(
      Provider<MembersInjector<SavedHomesMapFragmentK>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedHomesMapFragmentKInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SavedHomesMapFragmentKInjector_Factory create(
      Provider<MembersInjector<SavedHomesMapFragmentK>> injectorProvider) {
    return new Tangle_SavedHomesMapFragmentKInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedHomesMapFragmentKInjector newInstance(
      MembersInjector<SavedHomesMapFragmentK> injector) {
    return new Tangle_SavedHomesMapFragmentKInjector(injector);
  }
}
