/*
 * Fills the four injectable properties of NotificationSettingsFragment: analytics, build info, the
 * notification manager and the notification center navigation provider. injectMembers takes one
 * value from each provider and assigns it through a matching static setter. Each setter can also
 * be called alone to set a single property. The values are assigned after the fragment already
 * exists, so until injectMembers runs these properties hold nothing from this injector.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notificationcenter.NotificationCenterNavigationProvider
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import dagger.MembersInjector
import javax.inject.Provider

public class NotificationSettingsFragment_MembersInjector(
  private val analytics: Provider<ZillowAnalyticsInterface>,
  private val buildInfo: Provider<BuildInfo>,
  private val notificationManager: Provider<NotificationManagerInterface>,
  private val notificationCenterNavigationProvider:
      Provider<NotificationCenterNavigationProvider>,
) : MembersInjector<NotificationSettingsFragment> {
  /**
   * Each provider is resolved at call time, so calling this again replaces all four properties
   * with fresh provider results.
   */
  public override fun injectMembers(instance: NotificationSettingsFragment) {
    injectAnalytics(instance, analytics.get())
    injectBuildInfo(instance, buildInfo.get())
    injectNotificationManager(instance, notificationManager.get())
    injectNotificationCenterNavigationProvider(instance, notificationCenterNavigationProvider.get())
  }

  public companion object {
    /**
     * Returns the injector typed as MembersInjector, so callers depend only on the Dagger
     * interface.
     */
    @JvmStatic
    public fun create(notificationManager: Provider<NotificationManagerInterface>,
        analytics: Provider<ZillowAnalyticsInterface>, buildInfo: Provider<BuildInfo>,
        notificationCenterNavigationProvider: Provider<NotificationCenterNavigationProvider>):
        MembersInjector<NotificationSettingsFragment> = NotificationSettingsFragment_MembersInjector(
        analytics, buildInfo, notificationManager, notificationCenterNavigationProvider)

    /**
     * The static setters write straight to the fragment's properties, so those properties must be
     * publicly settable.
     */
    @JvmStatic
    public fun injectAnalytics(instance: NotificationSettingsFragment,
        analytics: ZillowAnalyticsInterface) {
      instance.analytics = analytics
    }

    @JvmStatic
    public fun injectBuildInfo(instance: NotificationSettingsFragment, buildInfo: BuildInfo) {
      instance.buildInfo = buildInfo
    }

    @JvmStatic
    public fun injectNotificationManager(instance: NotificationSettingsFragment,
        notificationManager: NotificationManagerInterface) {
      instance.notificationManager = notificationManager
    }

    @JvmStatic
    public fun injectNotificationCenterNavigationProvider(instance: NotificationSettingsFragment,
        notificationCenterNavigationProvider: NotificationCenterNavigationProvider) {
      instance.notificationCenterNavigationProvider = notificationCenterNavigationProvider
    }
  }
}
