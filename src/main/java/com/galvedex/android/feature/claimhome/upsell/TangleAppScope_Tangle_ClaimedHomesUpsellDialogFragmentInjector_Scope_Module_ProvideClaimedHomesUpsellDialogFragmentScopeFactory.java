/*
 * Exposes the dialog fragment's scope class through the module's INSTANCE.
 * checkNotNullFromProvides throws if the module returns null, so get never yields null.
 */
package com.galvedex.android.feature.claimhome.upsell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ClaimedHomesUpsellDialogFragmentInjector_Scope_Module_ProvideClaimedHomesUpsellDialogFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideClaimedHomesUpsellDialogFragmentScope();
  }

  public static Class<?> provideClaimedHomesUpsellDialogFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ClaimedHomesUpsellDialogFragmentInjector_Scope_Module.INSTANCE.provideClaimedHomesUpsellDialogFragmentScope());
  }
}
