/*
 * Supplies the Class value that the PriceOnboardingFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.onboarding.legacy.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PriceOnboardingFragmentInjector_Scope_Module_ProvidePriceOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePriceOnboardingFragmentScope();
  }

  public static Class<?> providePriceOnboardingFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PriceOnboardingFragmentInjector_Scope_Module.INSTANCE.providePriceOnboardingFragmentScope());
  }
}
