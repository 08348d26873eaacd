/*
 * Supplies the Class value that the CompareHomesSelectionActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.compare.homes.selection.screen.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_CompareHomesSelectionActivityInjector_Scope_Module_ProvideCompareHomesSelectionActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideCompareHomesSelectionActivityScope();
  }

  public static Class<?> provideCompareHomesSelectionActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_CompareHomesSelectionActivityInjector_Scope_Module.INSTANCE.provideCompareHomesSelectionActivityScope());
  }
}
