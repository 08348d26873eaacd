/*
 * Creates Tangle_PersonalizedPaymentFragmentInjector objects that wrap the members injector for PersonalizedPaymentFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_PersonalizedPaymentFragmentInjector_Factory implements Factory<Tangle_PersonalizedPaymentFragmentInjector> {
  /**
   * Read only inside get, never at construction.
   */
  private final Provider<MembersInjector<PersonalizedPaymentFragment>> injectorProvider;

  public Tangle_PersonalizedPaymentFragmentInjector_Factory(
      Provider<MembersInjector<PersonalizedPaymentFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PersonalizedPaymentFragmentInjector get() {
    // Each call asks the provider again and builds a new injector around what it returns; nothing
    // is cached between calls.
    return newInstance(injectorProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is kept and not called until get.
   */
  public static Tangle_PersonalizedPaymentFragmentInjector_Factory create(
      Provider<MembersInjector<PersonalizedPaymentFragment>> injectorProvider) {
    return new Tangle_PersonalizedPaymentFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Builds an injector directly from a members injector, without any provider; get goes through it
   * too.
   */
  public static Tangle_PersonalizedPaymentFragmentInjector newInstance(
      MembersInjector<PersonalizedPaymentFragment> injector) {
    return new Tangle_PersonalizedPaymentFragmentInjector(injector);
  }
}
