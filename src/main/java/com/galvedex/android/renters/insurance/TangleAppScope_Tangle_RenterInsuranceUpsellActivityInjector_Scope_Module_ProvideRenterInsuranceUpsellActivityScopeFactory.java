/*
 * Supplies the Class value that the RenterInsuranceUpsellActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.renters.insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_RenterInsuranceUpsellActivityInjector_Scope_Module_ProvideRenterInsuranceUpsellActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideRenterInsuranceUpsellActivityScope();
  }

  public static Class<?> provideRenterInsuranceUpsellActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_RenterInsuranceUpsellActivityInjector_Scope_Module.INSTANCE.provideRenterInsuranceUpsellActivityScope());
  }
}
