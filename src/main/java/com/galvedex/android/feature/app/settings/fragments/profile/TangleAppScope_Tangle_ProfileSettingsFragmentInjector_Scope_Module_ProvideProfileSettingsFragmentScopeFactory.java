/*
 * Supplies the Class value that the ProfileSettingsFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.app.settings.fragments.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ProfileSettingsFragmentInjector_Scope_Module_ProvideProfileSettingsFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideProfileSettingsFragmentScope();
  }

  public static Class<?> provideProfileSettingsFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ProfileSettingsFragmentInjector_Scope_Module.INSTANCE.provideProfileSettingsFragmentScope());
  }
}
