/*
 * Supplies the Class value that the ApplicationStatusActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.rachel.application.impl.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ApplicationStatusActivityInjector_Scope_Module_ProvideApplicationStatusActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideApplicationStatusActivityScope();
  }

  public static Class<?> provideApplicationStatusActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ApplicationStatusActivityInjector_Scope_Module.INSTANCE.provideApplicationStatusActivityScope());
  }
}
