/*
 * Supplies the Class value that the DebugAnalyticsLogScreenActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.analytics.log.impl.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_DebugAnalyticsLogScreenActivityInjector_Scope_Module_ProvideDebugAnalyticsLogScreenActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideDebugAnalyticsLogScreenActivityScope();
  }

  public static Class<?> provideDebugAnalyticsLogScreenActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_DebugAnalyticsLogScreenActivityInjector_Scope_Module.INSTANCE.provideDebugAnalyticsLogScreenActivityScope());
  }
}
