/*
 * Serves, as a Dagger Factory, the Class from the scope module singleton's
 * provideYourHomesSearchDialogFragmentScope. get and the static method give the same result, and
 * checkNotNullFromProvides turns a null into an exception.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_YourHomesSearchDialogFragmentInjector_Scope_Module_ProvideYourHomesSearchDialogFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideYourHomesSearchDialogFragmentScope();
  }

  public static Class<?> provideYourHomesSearchDialogFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_YourHomesSearchDialogFragmentInjector_Scope_Module.INSTANCE.provideYourHomesSearchDialogFragmentScope());
  }
}
