/*
 * Supplies the Class value that the RentalMessagesFragmentV2 scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.rentals.messaging.inbox.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_RentalMessagesFragmentV2Injector_Scope_Module_ProvideRentalMessagesFragmentV2ScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideRentalMessagesFragmentV2Scope();
  }

  public static Class<?> provideRentalMessagesFragmentV2Scope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_RentalMessagesFragmentV2Injector_Scope_Module.INSTANCE.provideRentalMessagesFragmentV2Scope());
  }
}
