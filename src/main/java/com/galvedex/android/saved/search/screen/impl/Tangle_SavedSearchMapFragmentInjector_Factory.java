/*
 * Creates Tangle_SavedSearchMapFragmentInjector objects that wrap the members injector for SavedSearchMapFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.saved.search.screen.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_SavedSearchMapFragmentInjector_Factory implements Factory<Tangle_SavedSearchMapFragmentInjector> {
  private final Provider<MembersInjector<SavedSearchMapFragment>> injectorProvider;

  public Tangle_SavedSearchMapFragmentInjector_Factory(
      Provider<MembersInjector<SavedSearchMapFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedSearchMapFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SavedSearchMapFragmentInjector_Factory create(
      Provider<MembersInjector<SavedSearchMapFragment>> injectorProvider) {
    return new Tangle_SavedSearchMapFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedSearchMapFragmentInjector newInstance(
      MembersInjector<SavedSearchMapFragment> injector) {
    return new Tangle_SavedSearchMapFragmentInjector(injector);
  }
}
