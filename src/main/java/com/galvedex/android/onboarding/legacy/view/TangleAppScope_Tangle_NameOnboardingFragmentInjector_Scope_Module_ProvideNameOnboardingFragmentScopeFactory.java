/*
 * Exposes the Class object returned by the singleton scope module's
 * provideNameOnboardingFragmentScope as a Dagger Factory; get and the static method both go
 * through Preconditions, which throws if the module returns null.
 */
package com.galvedex.android.onboarding.legacy.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_NameOnboardingFragmentInjector_Scope_Module_ProvideNameOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideNameOnboardingFragmentScope();
  }

  public static Class<?> provideNameOnboardingFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_NameOnboardingFragmentInjector_Scope_Module.INSTANCE.provideNameOnboardingFragmentScope());
  }
}
