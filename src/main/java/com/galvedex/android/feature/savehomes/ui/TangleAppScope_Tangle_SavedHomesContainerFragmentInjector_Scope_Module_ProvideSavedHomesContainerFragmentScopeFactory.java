/*
 * Supplies the Class value that the SavedHomesContainerFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.savehomes.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SavedHomesContainerFragmentInjector_Scope_Module_ProvideSavedHomesContainerFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSavedHomesContainerFragmentScope();
  }

  public static Class<?> provideSavedHomesContainerFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SavedHomesContainerFragmentInjector_Scope_Module.INSTANCE.provideSavedHomesContainerFragmentScope());
  }
}
