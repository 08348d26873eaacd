/*
 * Supplies the Class value that the PushNotificationPermissionFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.onboarding.legacy.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PushNotificationPermissionFragmentInjector_Scope_Module_ProvidePushNotificationPermissionFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePushNotificationPermissionFragmentScope();
  }

  public static Class<?> providePushNotificationPermissionFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PushNotificationPermissionFragmentInjector_Scope_Module.INSTANCE.providePushNotificationPermissionFragmentScope());
  }
}
