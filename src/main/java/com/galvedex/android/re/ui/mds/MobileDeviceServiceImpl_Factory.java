/*
 * Dagger factory for MobileDeviceServiceImpl holding one provider per constructor dependency.
 * get() resolves the application, installation ID provider and MobileDeviceApi right away. It
 * passes the notification manager and analytics providers through unresolved, so the service looks
 * those up later on each use. The static create and newInstance mirror the constructor and the
 * service constructor with the same argument order.
 */
package com.galvedex.android.re.ui.mds;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileDeviceServiceImpl_Factory implements Factory<MobileDeviceServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerInterface> notificationManagerInterfaceProvider;

  private final Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<MobileDeviceApi> mobileDeviceApiProvider;

  /**
   * Stores the five providers without resolving any of them, so building the factory does not
   * create any dependency.
   */
  public MobileDeviceServiceImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider,
      Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<MobileDeviceApi> mobileDeviceApiProvider) {ReaperInternal.logMethodEntry(376607009784396997L);
    this.applicationProvider = applicationProvider;
    this.notificationManagerInterfaceProvider = notificationManagerInterfaceProvider;
    this.adjustInterfaceProvider = adjustInterfaceProvider;
    this.installationIdProvider = installationIdProvider;
    this.mobileDeviceApiProvider = mobileDeviceApiProvider;
  }

  @Override
  public MobileDeviceServiceImpl get() {
    // The two Provider arguments are handed over as objects rather than through get(). This
    // compiles against newInstance's javax.inject.Provider parameters, so dagger.internal.Provider
    // must be a subtype of it. The service therefore fetches the notification manager and
    // analytics interface only when sendMobileDeviceInfo runs.
    return newInstance(
        applicationProvider.get(),
        notificationManagerInterfaceProvider,
        adjustInterfaceProvider,
        installationIdProvider.get(),
        mobileDeviceApiProvider.get());
  }

  public static MobileDeviceServiceImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider,
      Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterfaceProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<MobileDeviceApi> mobileDeviceApiProvider) {
    return new MobileDeviceServiceImpl_Factory(
        applicationProvider,
        notificationManagerInterfaceProvider,
        adjustInterfaceProvider,
        installationIdProvider,
        mobileDeviceApiProvider);
  }

  /**
   * Proxies {@link MobileDeviceServiceImpl#MobileDeviceServiceImpl(Application, javax.inject.Provider,
   * javax.inject.Provider, InstallationIdProvider, MobileDeviceApi)}.
   */
  public static MobileDeviceServiceImpl newInstance(
      Application application,
      javax.inject.Provider<NotificationManagerInterface> notificationManagerInterface,
      javax.inject.Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterface,
      InstallationIdProvider installationIdProvider,
      MobileDeviceApi mobileDeviceApi) {
    return new MobileDeviceServiceImpl(
        application,
        notificationManagerInterface,
        adjustInterface,
        installationIdProvider,
        mobileDeviceApi);
  }
}
