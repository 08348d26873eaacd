/*
 * Supplies the Class value that the OwnerDashboardFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.owner.dashboard.core.view.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_OwnerDashboardFragmentInjector_Scope_Module_ProvideOwnerDashboardFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideOwnerDashboardFragmentScope();
  }

  public static Class<?> provideOwnerDashboardFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_OwnerDashboardFragmentInjector_Scope_Module.INSTANCE.provideOwnerDashboardFragmentScope());
  }
}
