/*
 * Supplies the Class value that the OnboardingActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.onboarding.legacy.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_OnboardingActivityInjector_Scope_Module_ProvideOnboardingActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideOnboardingActivityScope();
  }

  public static Class<?> provideOnboardingActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_OnboardingActivityInjector_Scope_Module.INSTANCE.provideOnboardingActivityScope());
  }
}
