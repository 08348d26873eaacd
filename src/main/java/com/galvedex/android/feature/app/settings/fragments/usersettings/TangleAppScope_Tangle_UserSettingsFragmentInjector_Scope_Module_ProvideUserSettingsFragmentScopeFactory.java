/*
 * Supplies the Class value that the UserSettingsFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_UserSettingsFragmentInjector_Scope_Module_ProvideUserSettingsFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideUserSettingsFragmentScope();
  }

  public static Class<?> provideUserSettingsFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_UserSettingsFragmentInjector_Scope_Module.INSTANCE.provideUserSettingsFragmentScope());
  }
}
