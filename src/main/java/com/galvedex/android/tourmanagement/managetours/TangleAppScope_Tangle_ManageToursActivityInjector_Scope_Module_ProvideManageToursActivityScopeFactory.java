/*
 * Supplies the Class value that the ManageToursActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.tourmanagement.managetours;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ManageToursActivityInjector_Scope_Module_ProvideManageToursActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideManageToursActivityScope();
  }

  public static Class<?> provideManageToursActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ManageToursActivityInjector_Scope_Module.INSTANCE.provideManageToursActivityScope());
  }
}
