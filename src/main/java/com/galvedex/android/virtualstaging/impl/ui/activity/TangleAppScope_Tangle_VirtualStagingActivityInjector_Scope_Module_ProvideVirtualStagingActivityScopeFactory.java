/*
 * Supplies the Class value that the VirtualStagingActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.virtualstaging.impl.ui.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_VirtualStagingActivityInjector_Scope_Module_ProvideVirtualStagingActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideVirtualStagingActivityScope();
  }

  public static Class<?> provideVirtualStagingActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_VirtualStagingActivityInjector_Scope_Module.INSTANCE.provideVirtualStagingActivityScope());
  }
}
