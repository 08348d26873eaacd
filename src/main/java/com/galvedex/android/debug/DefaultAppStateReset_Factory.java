/*
 * Builds DefaultAppStateReset instances for dependency injection from three providers held since
 * construction. Each get() resolves the notification manager and the Application right away. It
 * hands the login manager provider itself to the constructor, so that dependency is looked up
 * later inside DefaultAppStateReset rather than when the object is built. The static create()
 * wraps providers in a new factory, and newInstance() builds an object from values the caller has
 * already resolved.
 */
package com.galvedex.android.debug;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAppStateReset_Factory implements Factory<DefaultAppStateReset> {
  private final Provider<NotificationManagerInterface> notificationManagerInterfaceProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private final Provider<Application> applicationProvider;

  public DefaultAppStateReset_Factory(
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<Application> applicationProvider) {
    ReaperInternal.logMethodEntry(7714832470124569773L);
    this.notificationManagerInterfaceProvider = notificationManagerInterfaceProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultAppStateReset get() {
    // Nothing is cached here: every call asks both providers again and constructs a fresh
    // DefaultAppStateReset, passing the login provider through unresolved.
    return newInstance(notificationManagerInterfaceProvider.get(), loginManagerInterfaceProvider, applicationProvider.get());
  }

  public static DefaultAppStateReset_Factory create(
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<Application> applicationProvider) {
    return new DefaultAppStateReset_Factory(notificationManagerInterfaceProvider, loginManagerInterfaceProvider, applicationProvider);
  }

  public static DefaultAppStateReset newInstance(
      NotificationManagerInterface notificationManagerInterface,
      javax.inject.Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Application application) {
    return new DefaultAppStateReset(notificationManagerInterface, loginManagerInterfaceProvider, application);
  }
}
