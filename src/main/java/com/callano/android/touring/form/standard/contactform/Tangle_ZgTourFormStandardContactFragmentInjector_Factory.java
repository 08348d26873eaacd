/*
 * Creates Tangle_ZgTourFormStandardContactFragmentInjector objects that wrap the members injector for ZgTourFormStandardContactFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.callano.android.touring.form.standard.contactform;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ZgTourFormStandardContactFragmentInjector_Factory implements Factory<Tangle_ZgTourFormStandardContactFragmentInjector> {
  /**
   * The provider is kept instead of being resolved at construction, so each get() asks it again.
   */
  private final Provider<MembersInjector<ZgTourFormStandardContactFragment>> injectorProvider;

  public Tangle_ZgTourFormStandardContactFragmentInjector_Factory(
      Provider<MembersInjector<ZgTourFormStandardContactFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ZgTourFormStandardContactFragmentInjector get() {
    // Each call builds a new injector wrapper around whatever members injector the provider
    // returns at that moment.
    return newInstance(injectorProvider.get());
  }

  /**
   * Static entry point that wraps a provider; it does the same thing as the constructor.
   */
  public static Tangle_ZgTourFormStandardContactFragmentInjector_Factory create(
      Provider<MembersInjector<ZgTourFormStandardContactFragment>> injectorProvider) {
    return new Tangle_ZgTourFormStandardContactFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Builds the wrapper from a members injector that is already available, with no provider
   * involved.
   */
  public static Tangle_ZgTourFormStandardContactFragmentInjector newInstance(
      MembersInjector<ZgTourFormStandardContactFragment> injector) {
    return new Tangle_ZgTourFormStandardContactFragmentInjector(injector);
  }
}
