/*
 * Supplies the Class value that the LdqDebuggingActivity scope module provides, and keeps no state
 * of its own. get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_LdqDebuggingActivityInjector_Scope_Module_ProvideLdqDebuggingActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideLdqDebuggingActivityScope();
  }

  public static Class<?> provideLdqDebuggingActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_LdqDebuggingActivityInjector_Scope_Module.INSTANCE.provideLdqDebuggingActivityScope());
  }
}
