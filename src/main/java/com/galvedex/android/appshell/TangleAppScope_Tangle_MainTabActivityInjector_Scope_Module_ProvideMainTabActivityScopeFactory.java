/*
 * Supplies the Class value that the MainTabActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.appshell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_MainTabActivityInjector_Scope_Module_ProvideMainTabActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideMainTabActivityScope();
  }

  public static Class<?> provideMainTabActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_MainTabActivityInjector_Scope_Module.INSTANCE.provideMainTabActivityScope());
  }
}
