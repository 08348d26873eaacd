/*
 * Supplies the Class value that the YourRentalWebViewFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.your.rental.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_YourRentalWebViewFragmentInjector_Scope_Module_ProvideYourRentalWebViewFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideYourRentalWebViewFragmentScope();
  }

  public static Class<?> provideYourRentalWebViewFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_YourRentalWebViewFragmentInjector_Scope_Module.INSTANCE.provideYourRentalWebViewFragmentScope());
  }
}
