/*
 * Supplies the Class value that the ViewAllApplicationActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ViewAllApplicationActivityInjector_Scope_Module_ProvideViewAllApplicationActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideViewAllApplicationActivityScope();
  }

  public static Class<?> provideViewAllApplicationActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ViewAllApplicationActivityInjector_Scope_Module.INSTANCE.provideViewAllApplicationActivityScope());
  }
}
