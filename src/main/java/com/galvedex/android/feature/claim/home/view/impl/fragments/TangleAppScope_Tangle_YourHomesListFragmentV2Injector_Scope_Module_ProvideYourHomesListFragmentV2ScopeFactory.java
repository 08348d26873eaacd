/*
 * Supplies the Class value that the YourHomesListFragmentV2 scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_YourHomesListFragmentV2Injector_Scope_Module_ProvideYourHomesListFragmentV2ScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideYourHomesListFragmentV2Scope();
  }

  public static Class<?> provideYourHomesListFragmentV2Scope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_YourHomesListFragmentV2Injector_Scope_Module.INSTANCE.provideYourHomesListFragmentV2Scope());
  }
}
