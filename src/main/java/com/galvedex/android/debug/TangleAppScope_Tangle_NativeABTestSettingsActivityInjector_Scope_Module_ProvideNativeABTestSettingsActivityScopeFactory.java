/*
 * Supplies the Class value that the NativeABTestSettingsActivity scope module provides, and keeps
 * no state of its own. get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_NativeABTestSettingsActivityInjector_Scope_Module_ProvideNativeABTestSettingsActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideNativeABTestSettingsActivityScope();
  }

  public static Class<?> provideNativeABTestSettingsActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_NativeABTestSettingsActivityInjector_Scope_Module.INSTANCE.provideNativeABTestSettingsActivityScope());
  }
}
