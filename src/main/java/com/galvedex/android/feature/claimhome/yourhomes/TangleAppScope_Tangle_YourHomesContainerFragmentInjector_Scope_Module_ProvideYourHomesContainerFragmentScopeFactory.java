/*
 * Serves, as a Dagger Factory, the Class from the scope module singleton's
 * provideYourHomesContainerFragmentScope. No instance state is kept, and a null result raises an
 * exception instead of being returned.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_YourHomesContainerFragmentInjector_Scope_Module_ProvideYourHomesContainerFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideYourHomesContainerFragmentScope();
  }

  public static Class<?> provideYourHomesContainerFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_YourHomesContainerFragmentInjector_Scope_Module.INSTANCE.provideYourHomesContainerFragmentScope());
  }
}
