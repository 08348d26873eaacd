/*
 * Supplies the Class value that the ContactedRentalsContainerFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.renterhub.impl.ui.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ContactedRentalsContainerFragmentInjector_Scope_Module_ProvideContactedRentalsContainerFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideContactedRentalsContainerFragmentScope();
  }

  public static Class<?> provideContactedRentalsContainerFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ContactedRentalsContainerFragmentInjector_Scope_Module.INSTANCE.provideContactedRentalsContainerFragmentScope());
  }
}
