/*
 * Creates Tangle_RentalMessagesActivityV2Injector objects that wrap the members injector for RentalMessagesActivityV2, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.rentals.messaging.inbox.screens;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_RentalMessagesActivityV2Injector_Factory implements Factory<Tangle_RentalMessagesActivityV2Injector> {
  private final Provider<MembersInjector<RentalMessagesActivityV2>> injectorProvider;

  public Tangle_RentalMessagesActivityV2Injector_Factory(
      Provider<MembersInjector<RentalMessagesActivityV2>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_RentalMessagesActivityV2Injector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_RentalMessagesActivityV2Injector_Factory create(
      Provider<MembersInjector<RentalMessagesActivityV2>> injectorProvider) {
    return new Tangle_RentalMessagesActivityV2Injector_Factory(injectorProvider);
  }

  public static Tangle_RentalMessagesActivityV2Injector newInstance(
      MembersInjector<RentalMessagesActivityV2> injector) {
    return new Tangle_RentalMessagesActivityV2Injector(injector);
  }
}
