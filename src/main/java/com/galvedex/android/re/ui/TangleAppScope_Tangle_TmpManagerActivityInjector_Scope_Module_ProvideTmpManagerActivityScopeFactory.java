/*
 * Supplies the Class value that the TmpManagerActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.re.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_TmpManagerActivityInjector_Scope_Module_ProvideTmpManagerActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideTmpManagerActivityScope();
  }

  public static Class<?> provideTmpManagerActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_TmpManagerActivityInjector_Scope_Module.INSTANCE.provideTmpManagerActivityScope());
  }
}
