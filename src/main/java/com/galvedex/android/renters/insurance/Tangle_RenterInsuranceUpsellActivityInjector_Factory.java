/*
 * Creates Tangle_RenterInsuranceUpsellActivityInjector objects that wrap the members injector for RenterInsuranceUpsellActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.renters.insurance;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_RenterInsuranceUpsellActivityInjector_Factory implements Factory<Tangle_RenterInsuranceUpsellActivityInjector> {
  /**
   * Only this provider is kept; the injector itself is read later, once per get().
   */
  private final Provider<MembersInjector<RenterInsuranceUpsellActivity>> injectorProvider;

  public Tangle_RenterInsuranceUpsellActivityInjector_Factory(
      Provider<MembersInjector<RenterInsuranceUpsellActivity>> injectorProvider) {
    // No null check is made on the provider here.
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_RenterInsuranceUpsellActivityInjector get() {
    // Builds a fresh wrapper each time through newInstance, so both paths construct it the same
    // way.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_RenterInsuranceUpsellActivityInjector_Factory create(
      Provider<MembersInjector<RenterInsuranceUpsellActivity>> injectorProvider) {
    // Static form of the constructor.
    return new Tangle_RenterInsuranceUpsellActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_RenterInsuranceUpsellActivityInjector newInstance(
      MembersInjector<RenterInsuranceUpsellActivity> injector) {
    // Wraps the given injector directly, without a provider.
    return new Tangle_RenterInsuranceUpsellActivityInjector(injector);
  }
}
