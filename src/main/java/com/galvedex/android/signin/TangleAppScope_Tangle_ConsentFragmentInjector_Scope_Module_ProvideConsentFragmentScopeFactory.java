/*
 * Supplies the Class value that the ConsentFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ConsentFragmentInjector_Scope_Module_ProvideConsentFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideConsentFragmentScope();
  }

  public static Class<?> provideConsentFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ConsentFragmentInjector_Scope_Module.INSTANCE.provideConsentFragmentScope());
  }
}
