/*
 * Supplies the Class value that the LoginFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_LoginFragmentInjector_Scope_Module_ProvideLoginFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideLoginFragmentScope();
  }

  public static Class<?> provideLoginFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_LoginFragmentInjector_Scope_Module.INSTANCE.provideLoginFragmentScope());
  }
}
