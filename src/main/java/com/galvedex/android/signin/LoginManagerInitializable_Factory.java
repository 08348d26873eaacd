/*
 * Dagger factory for LoginManagerInitializable. It wires notification, Apptentive, Urban Airship,
 * analytics and login-manager dependencies, plus a provider of a String. The constructor and
 * create only store the six providers. get resolves the first five to instances on every call but
 * passes the String provider itself, so the built object reads that string when it needs it rather
 * than at construction. newInstance is the direct path for callers that already hold the values.
 */
package com.galvedex.android.signin;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.apptentive.ApptentiveInterface;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.urbanairship.UrbanAirshipTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginManagerInitializable_Factory implements Factory<LoginManagerInitializable> {
  private final Provider<NotificationManagerInterface> notificationManagerInterfaceProvider;

  private final Provider<ApptentiveInterface> apptentiveInterfaceProvider;

  private final Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  /**
   * Carried through as a provider from end to end; this factory never calls get on it.
   */
  private final Provider<String> zuidProvider;

  public LoginManagerInitializable_Factory(
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider,
      Provider<ApptentiveInterface> apptentiveInterfaceProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<String> zuidProvider) {
    ReaperInternal.logMethodEntry(5552785948015217339L);
    this.notificationManagerInterfaceProvider = notificationManagerInterfaceProvider;
    this.apptentiveInterfaceProvider = apptentiveInterfaceProvider;
    this.urbanAirshipTrackerProvider = urbanAirshipTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.zuidProvider = zuidProvider;
  }

  @Override
  public LoginManagerInitializable get() {
    // Each call resolves five providers afresh, and the arguments must stay in the same order as
    // newInstance's parameters.
    return newInstance(notificationManagerInterfaceProvider.get(), apptentiveInterfaceProvider.get(), urbanAirshipTrackerProvider.get(), analyticsProvider.get(), loginManagerInterfaceProvider.get(), zuidProvider);
  }

  public static LoginManagerInitializable_Factory create(
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider,
      Provider<ApptentiveInterface> apptentiveInterfaceProvider,
      Provider<UrbanAirshipTracker> urbanAirshipTrackerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<String> zuidProvider) {
    return new LoginManagerInitializable_Factory(notificationManagerInterfaceProvider, apptentiveInterfaceProvider, urbanAirshipTrackerProvider, analyticsProvider, loginManagerInterfaceProvider, zuidProvider);
  }

  public static LoginManagerInitializable newInstance(
      NotificationManagerInterface notificationManagerInterface,
      ApptentiveInterface apptentiveInterface, UrbanAirshipTracker urbanAirshipTracker,
      ZillowAnalyticsInterface analytics, LoginManagerInterface loginManagerInterface,
      javax.inject.Provider<String> zuidProvider) {
    return new LoginManagerInitializable(notificationManagerInterface, apptentiveInterface, urbanAirshipTracker, analytics, loginManagerInterface, zuidProvider);
  }
}
