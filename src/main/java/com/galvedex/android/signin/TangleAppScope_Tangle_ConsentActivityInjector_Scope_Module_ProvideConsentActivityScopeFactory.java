/*
 * Supplies the Class value that the ConsentActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ConsentActivityInjector_Scope_Module_ProvideConsentActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideConsentActivityScope();
  }

  public static Class<?> provideConsentActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ConsentActivityInjector_Scope_Module.INSTANCE.provideConsentActivityScope());
  }
}
