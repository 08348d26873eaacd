/*
 * Creates Tangle_SearchTabContainerFragmentInjector objects that wrap the members injector for SearchTabContainerFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.re.ui.homesearch;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_SearchTabContainerFragmentInjector_Factory implements Factory<Tangle_SearchTabContainerFragmentInjector> {
  private final Provider<MembersInjector<SearchTabContainerFragment>> injectorProvider;

  public Tangle_SearchTabContainerFragmentInjector_Factory(
      Provider<MembersInjector<SearchTabContainerFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SearchTabContainerFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SearchTabContainerFragmentInjector_Factory create(
      Provider<MembersInjector<SearchTabContainerFragment>> injectorProvider) {
    return new Tangle_SearchTabContainerFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SearchTabContainerFragmentInjector newInstance(
      MembersInjector<SearchTabContainerFragment> injector) {
    return new Tangle_SearchTabContainerFragmentInjector(injector);
  }
}
