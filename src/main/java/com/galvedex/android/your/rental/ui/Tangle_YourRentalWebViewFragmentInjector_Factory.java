/*
 * Creates Tangle_YourRentalWebViewFragmentInjector objects that wrap the members injector for YourRentalWebViewFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.your.rental.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_YourRentalWebViewFragmentInjector_Factory implements Factory<Tangle_YourRentalWebViewFragmentInjector> {
  private final Provider<MembersInjector<YourRentalWebViewFragment>> injectorProvider;

  public Tangle_YourRentalWebViewFragmentInjector_Factory(
      Provider<MembersInjector<YourRentalWebViewFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_YourRentalWebViewFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_YourRentalWebViewFragmentInjector_Factory create(
      Provider<MembersInjector<YourRentalWebViewFragment>> injectorProvider) {
    return new Tangle_YourRentalWebViewFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_YourRentalWebViewFragmentInjector newInstance(
      MembersInjector<YourRentalWebViewFragment> injector) {
    return new Tangle_YourRentalWebViewFragmentInjector(injector);
  }
}
