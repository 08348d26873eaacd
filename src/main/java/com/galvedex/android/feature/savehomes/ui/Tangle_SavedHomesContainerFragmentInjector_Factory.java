/*
 * Creates Tangle_SavedHomesContainerFragmentInjector objects that wrap the members injector for SavedHomesContainerFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.savehomes.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_SavedHomesContainerFragmentInjector_Factory implements Factory<Tangle_SavedHomesContainerFragmentInjector> {
  private final Provider<MembersInjector<SavedHomesContainerFragment>> injectorProvider;

  public Tangle_SavedHomesContainerFragmentInjector_Factory(
      Provider<MembersInjector<SavedHomesContainerFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedHomesContainerFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SavedHomesContainerFragmentInjector_Factory create(
      Provider<MembersInjector<SavedHomesContainerFragment>> injectorProvider) {
    return new Tangle_SavedHomesContainerFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedHomesContainerFragmentInjector newInstance(
      MembersInjector<SavedHomesContainerFragment> injector) {
    return new Tangle_SavedHomesContainerFragmentInjector(injector);
  }
}
