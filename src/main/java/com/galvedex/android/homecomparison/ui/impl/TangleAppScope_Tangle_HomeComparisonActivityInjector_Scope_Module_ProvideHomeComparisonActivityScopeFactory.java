/*
 * Supplies the Class value that the HomeComparisonActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.homecomparison.ui.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HomeComparisonActivityInjector_Scope_Module_ProvideHomeComparisonActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHomeComparisonActivityScope();
  }

  public static Class<?> provideHomeComparisonActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HomeComparisonActivityInjector_Scope_Module.INSTANCE.provideHomeComparisonActivityScope());
  }
}
