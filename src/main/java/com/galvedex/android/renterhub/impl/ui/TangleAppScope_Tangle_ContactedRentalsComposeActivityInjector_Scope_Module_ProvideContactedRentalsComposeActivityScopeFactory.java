/*
 * Supplies the Class value that the ContactedRentalsComposeActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.renterhub.impl.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ContactedRentalsComposeActivityInjector_Scope_Module_ProvideContactedRentalsComposeActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideContactedRentalsComposeActivityScope();
  }

  public static Class<?> provideContactedRentalsComposeActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ContactedRentalsComposeActivityInjector_Scope_Module.INSTANCE.provideContactedRentalsComposeActivityScope());
  }
}
