/*
 * Supplies the Class value that the ApplyNowActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.rachel.application.impl.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ApplyNowActivityInjector_Scope_Module_ProvideApplyNowActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideApplyNowActivityScope();
  }

  public static Class<?> provideApplyNowActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ApplyNowActivityInjector_Scope_Module.INSTANCE.provideApplyNowActivityScope());
  }
}
