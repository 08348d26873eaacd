/*
 * Supplies the Class object returned by the scope module singleton's
 * provideClaimYourHomeFragmentScope through Dagger's Factory interface. checkNotNullFromProvides
 * throws instead of passing on a null.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ClaimYourHomeFragmentInjector_Scope_Module_ProvideClaimYourHomeFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideClaimYourHomeFragmentScope();
  }

  public static Class<?> provideClaimYourHomeFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ClaimYourHomeFragmentInjector_Scope_Module.INSTANCE.provideClaimYourHomeFragmentScope());
  }
}
