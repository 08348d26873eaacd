/*
 * Creates Tangle_RentalMessagesFragmentV2Injector objects that wrap the members injector for RentalMessagesFragmentV2, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.rentals.messaging.inbox.screens;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_RentalMessagesFragmentV2Injector_Factory implements Factory<Tangle_RentalMessagesFragmentV2Injector> {
  private final Provider<MembersInjector<RentalMessagesFragmentV2>> injectorProvider;

  public Tangle_RentalMessagesFragmentV2Injector_Factory(
      Provider<MembersInjector<RentalMessagesFragmentV2>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_RentalMessagesFragmentV2Injector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_RentalMessagesFragmentV2Injector_Factory create(
      Provider<MembersInjector<RentalMessagesFragmentV2>> injectorProvider) {
    return new Tangle_RentalMessagesFragmentV2Injector_Factory(injectorProvider);
  }

  public static Tangle_RentalMessagesFragmentV2Injector newInstance(
      MembersInjector<RentalMessagesFragmentV2> injector) {
    return new Tangle_RentalMessagesFragmentV2Injector(injector);
  }
}
