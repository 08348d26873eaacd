/*
 * Supplies the Class value that the LoginActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_LoginActivityInjector_Scope_Module_ProvideLoginActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideLoginActivityScope();
  }

  public static Class<?> provideLoginActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_LoginActivityInjector_Scope_Module.INSTANCE.provideLoginActivityScope());
  }
}
