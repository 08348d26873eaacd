/*
 * Supplies the Class value that the SaveSearchListFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.saved.search.screen.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SaveSearchListFragmentInjector_Scope_Module_ProvideSaveSearchListFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSaveSearchListFragmentScope();
  }

  public static Class<?> provideSaveSearchListFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SaveSearchListFragmentInjector_Scope_Module.INSTANCE.provideSaveSearchListFragmentScope());
  }
}
