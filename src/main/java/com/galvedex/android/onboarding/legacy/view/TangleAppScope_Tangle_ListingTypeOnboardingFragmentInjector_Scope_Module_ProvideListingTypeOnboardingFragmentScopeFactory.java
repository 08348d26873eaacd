/*
 * Supplies the Class value that the ListingTypeOnboardingFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.onboarding.legacy.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ListingTypeOnboardingFragmentInjector_Scope_Module_ProvideListingTypeOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideListingTypeOnboardingFragmentScope();
  }

  public static Class<?> provideListingTypeOnboardingFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ListingTypeOnboardingFragmentInjector_Scope_Module.INSTANCE.provideListingTypeOnboardingFragmentScope());
  }
}
