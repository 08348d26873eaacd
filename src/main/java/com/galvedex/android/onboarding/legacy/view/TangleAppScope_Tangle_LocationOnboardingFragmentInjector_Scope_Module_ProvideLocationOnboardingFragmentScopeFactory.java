/*
 * Supplies the Class value that the LocationOnboardingFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.onboarding.legacy.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_LocationOnboardingFragmentInjector_Scope_Module_ProvideLocationOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideLocationOnboardingFragmentScope();
  }

  public static Class<?> provideLocationOnboardingFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_LocationOnboardingFragmentInjector_Scope_Module.INSTANCE.provideLocationOnboardingFragmentScope());
  }
}
