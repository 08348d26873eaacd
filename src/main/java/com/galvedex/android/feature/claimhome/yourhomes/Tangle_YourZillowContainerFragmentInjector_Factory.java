/*
 * Produces the container fragment's injector objects for Dagger, each wrapping a MembersInjector
 * for the fragment type named in its generic parameter. create keeps the provider of that members
 * injector, and get resolves it and passes it to newInstance.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_YourZillowContainerFragmentInjector_Factory implements Factory<Tangle_YourZillowContainerFragmentInjector> {
  private final Provider<MembersInjector<YourZillowContainerFragment>> injectorProvider;

  private Tangle_YourZillowContainerFragmentInjector_Factory(
      Provider<MembersInjector<YourZillowContainerFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(-6934965462908745832L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_YourZillowContainerFragmentInjector get() {
    // The provider is resolved again on every call, and each call returns a new wrapper.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_YourZillowContainerFragmentInjector_Factory create(
      Provider<MembersInjector<YourZillowContainerFragment>> injectorProvider) {
    return new Tangle_YourZillowContainerFragmentInjector_Factory(injectorProvider);
  }

  /**
   * newInstance wraps a members injector the caller has already resolved and does no null check.
   */
  public static Tangle_YourZillowContainerFragmentInjector newInstance(
      MembersInjector<YourZillowContainerFragment> injector) {
    return new Tangle_YourZillowContainerFragmentInjector(injector);
  }
}
