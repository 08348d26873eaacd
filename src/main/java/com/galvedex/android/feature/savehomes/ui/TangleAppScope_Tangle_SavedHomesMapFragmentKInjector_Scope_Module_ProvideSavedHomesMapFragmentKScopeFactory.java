/*
 * Supplies the Class value that the SavedHomesMapFragmentK scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.savehomes.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SavedHomesMapFragmentKInjector_Scope_Module_ProvideSavedHomesMapFragmentKScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSavedHomesMapFragmentKScope();
  }

  public static Class<?> provideSavedHomesMapFragmentKScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SavedHomesMapFragmentKInjector_Scope_Module.INSTANCE.provideSavedHomesMapFragmentKScope());
  }
}
