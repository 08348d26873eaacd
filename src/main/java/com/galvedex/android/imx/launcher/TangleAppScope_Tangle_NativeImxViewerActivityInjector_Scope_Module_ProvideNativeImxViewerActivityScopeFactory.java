/*
 * Supplies the Class value that the NativeImxViewerActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.imx.launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_NativeImxViewerActivityInjector_Scope_Module_ProvideNativeImxViewerActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideNativeImxViewerActivityScope();
  }

  public static Class<?> provideNativeImxViewerActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_NativeImxViewerActivityInjector_Scope_Module.INSTANCE.provideNativeImxViewerActivityScope());
  }
}
