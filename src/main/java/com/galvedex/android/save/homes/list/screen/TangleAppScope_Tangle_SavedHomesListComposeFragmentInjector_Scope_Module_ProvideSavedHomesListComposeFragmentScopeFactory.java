/*
 * Supplies the Class value that the SavedHomesListComposeFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.save.homes.list.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SavedHomesListComposeFragmentInjector_Scope_Module_ProvideSavedHomesListComposeFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSavedHomesListComposeFragmentScope();
  }

  public static Class<?> provideSavedHomesListComposeFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SavedHomesListComposeFragmentInjector_Scope_Module.INSTANCE.provideSavedHomesListComposeFragmentScope());
  }
}
