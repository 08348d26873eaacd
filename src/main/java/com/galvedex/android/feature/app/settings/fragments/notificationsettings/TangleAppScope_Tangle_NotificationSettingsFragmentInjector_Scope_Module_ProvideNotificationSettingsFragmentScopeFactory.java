/*
 * Supplies the Class value that the NotificationSettingsFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_NotificationSettingsFragmentInjector_Scope_Module_ProvideNotificationSettingsFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideNotificationSettingsFragmentScope();
  }

  public static Class<?> provideNotificationSettingsFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_NotificationSettingsFragmentInjector_Scope_Module.INSTANCE.provideNotificationSettingsFragmentScope());
  }
}
