/*
 * Creates Tangle_HomeRecsListFragmentInjector objects that wrap the members injector for HomeRecsListFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.re.ui.homerecs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_HomeRecsListFragmentInjector_Factory implements Factory<Tangle_HomeRecsListFragmentInjector> {
  private final Provider<MembersInjector<HomeRecsListFragment>> injectorProvider;

  public Tangle_HomeRecsListFragmentInjector_Factory(
      Provider<MembersInjector<HomeRecsListFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HomeRecsListFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HomeRecsListFragmentInjector_Factory create(
      Provider<MembersInjector<HomeRecsListFragment>> injectorProvider) {
    return new Tangle_HomeRecsListFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_HomeRecsListFragmentInjector newInstance(
      MembersInjector<HomeRecsListFragment> injector) {
    return new Tangle_HomeRecsListFragmentInjector(injector);
  }
}
