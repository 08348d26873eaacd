/*
 * Supplies the Class value that the ApplicationOverviewActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.rachel.application.impl.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ApplicationOverviewActivityInjector_Scope_Module_ProvideApplicationOverviewActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideApplicationOverviewActivityScope();
  }

  public static Class<?> provideApplicationOverviewActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ApplicationOverviewActivityInjector_Scope_Module.INSTANCE.provideApplicationOverviewActivityScope());
  }
}
