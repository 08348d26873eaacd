/*
 * Supplies the Class value that the ClaimHomePlanActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.claim.home.view.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ClaimHomePlanActivityInjector_Scope_Module_ProvideClaimHomePlanActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideClaimHomePlanActivityScope();
  }

  public static Class<?> provideClaimHomePlanActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ClaimHomePlanActivityInjector_Scope_Module.INSTANCE.provideClaimHomePlanActivityScope());
  }
}
