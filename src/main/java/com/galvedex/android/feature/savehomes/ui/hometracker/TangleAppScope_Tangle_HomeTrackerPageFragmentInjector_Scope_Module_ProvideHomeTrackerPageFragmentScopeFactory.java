/*
 * Supplies the Class value that the HomeTrackerPageFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HomeTrackerPageFragmentInjector_Scope_Module_ProvideHomeTrackerPageFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHomeTrackerPageFragmentScope();
  }

  public static Class<?> provideHomeTrackerPageFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HomeTrackerPageFragmentInjector_Scope_Module.INSTANCE.provideHomeTrackerPageFragmentScope());
  }
}
