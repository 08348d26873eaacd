/*
 * Supplies the Class value that the ClaimHomeContainerFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ClaimHomeContainerFragmentInjector_Scope_Module_ProvideClaimHomeContainerFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideClaimHomeContainerFragmentScope();
  }

  public static Class<?> provideClaimHomeContainerFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ClaimHomeContainerFragmentInjector_Scope_Module.INSTANCE.provideClaimHomeContainerFragmentScope());
  }
}
