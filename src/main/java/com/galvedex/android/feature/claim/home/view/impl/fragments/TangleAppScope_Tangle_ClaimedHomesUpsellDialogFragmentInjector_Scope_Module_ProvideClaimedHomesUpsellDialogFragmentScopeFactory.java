/*
 * Supplies the Class value that the ClaimedHomesUpsellDialogFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ClaimedHomesUpsellDialogFragmentInjector_Scope_Module_ProvideClaimedHomesUpsellDialogFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideClaimedHomesUpsellDialogFragmentScope();
  }

  public static Class<?> provideClaimedHomesUpsellDialogFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ClaimedHomesUpsellDialogFragmentInjector_Scope_Module.INSTANCE.provideClaimedHomesUpsellDialogFragmentScope());
  }
}
