/*
 * Creates Tangle_SaveSearchListFragmentInjector objects that wrap the members injector for SaveSearchListFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.saved.search.screen.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_SaveSearchListFragmentInjector_Factory implements Factory<Tangle_SaveSearchListFragmentInjector> {
  private final Provider<MembersInjector<SaveSearchListFragment>> injectorProvider;

  public Tangle_SaveSearchListFragmentInjector_Factory(
      Provider<MembersInjector<SaveSearchListFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SaveSearchListFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SaveSearchListFragmentInjector_Factory create(
      Provider<MembersInjector<SaveSearchListFragment>> injectorProvider) {
    return new Tangle_SaveSearchListFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SaveSearchListFragmentInjector newInstance(
      MembersInjector<SaveSearchListFragment> injector) {
    return new Tangle_SaveSearchListFragmentInjector(injector);
  }
}
