/*
 * Supplies the Class value that the OwnerDashboardActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.owner.dashboard.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_OwnerDashboardActivityInjector_Scope_Module_ProvideOwnerDashboardActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideOwnerDashboardActivityScope();
  }

  public static Class<?> provideOwnerDashboardActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_OwnerDashboardActivityInjector_Scope_Module.INSTANCE.provideOwnerDashboardActivityScope());
  }
}
