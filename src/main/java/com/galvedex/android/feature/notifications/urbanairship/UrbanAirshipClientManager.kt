/*
 * Wraps the Airship SDK for push notifications. initialize() reads and stores the production-mode
 * preference and starts the SDK with the provider's options. When the SDK is ready, its callback
 * registers the provider, creates the basic notification channel, matches Airship's notification
 * flag to the system setting and then calls the ready listener. setAirshipPushEnabled,
 * updateNamedUser and getUrbanAirshipRegistrationId all use UAirship.shared(), so they depend on
 * initialize() having run first. Only updateNamedUser checks that the SDK is running before it
 * does so.
 */
package com.galvedex.android.feature.notifications.urbanairship

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import com.squareup.anvil.annotations.ContributesBinding
import com.urbanairship.UAirship
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.notifications.R
import com.galvedex.android.feature.notifications.manager.ZNotificationProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.legacy.UrbanAirshipClient
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.di.ZillowIdInjector
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class UrbanAirshipClientManager @Inject constructor() : UrbanAirshipClient {

  override fun setAirshipPushEnabled(enabled: Boolean) {
    ZLog.debug("Setting Urban Airship push enabled: $enabled")
    // Changes only Airship's user-notification flag; the system notification setting and the
    // channel created in initialize are left as they are.
    UAirship.shared().pushManager.userNotificationsEnabled = enabled
  }

  companion object {
    fun initialize(
        app: Application,
        buildInfo: BuildInfo,
        provider: ZNotificationProvider,
        urbanAirshipReadyListener: ZillowUrbanAirshipReadyListener,
    ) {
      // A build that is not debuggable defaults to production mode.
      val UAConfigInProductionDefault = !buildInfo.isDebuggable()
      // A value already stored under the key overrides the build default.
      val inProduction =
          PreferenceUtil.getBoolean(
              R.string.pref_key_urbanairship_production_mode, UAConfigInProductionDefault)
      // Writing the result back means the key holds an explicit value after the first launch.
      PreferenceUtil.setBoolean(R.string.pref_key_urbanairship_production_mode, inProduction)
      ZLog.debug("Urban Airship inProduction=$inProduction")

      // The lambda runs once the SDK is ready, not during takeOff, so channel setup and the
      // listener call happen later.
      UAirship.takeOff(
          app, provider.options
      ) { airship ->
        airship.pushManager.setNotificationProvider(provider)
        // Once ua is ready set up the notification channel
        val notificationManager =
            app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel =
            NotificationChannel(
                app.resources.getString(R.string.notification_basic_channel_id),
                app.resources.getString(R.string.notification_basic_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT)
        // Android treats creating a channel with an existing id and unchanged values as a no-op,
        // so repeated launches are harmless.
        notificationManager.createNotificationChannel(notificationChannel)

        // Airship's notification flag starts out matching whether the system currently allows this
        // app's notifications.
        airship.pushManager.userNotificationsEnabled = notificationManager.areNotificationsEnabled()
        // The listener is called last, after the provider, channel and flag are all set.
        urbanAirshipReadyListener.onAirshipReady(airship)
      }
    }

    fun updateNamedUser() {
      // Logs an error and returns if the SDK is not running, so no contact is identified.
      if (!UAirship.isFlying()) {
        ZLog.error("Urban Airship is not running when we are trying to update the named user.")
        return
      }

      val airship = UAirship.shared()
      // Airship privacy feature flag
      if (!airship.privacyManager.isEnabled(64)) {
        // Privacy feature 64 is turned on before identify, and only if it is not already enabled.
        airship.privacyManager.enable(64)
      }

      val userSession =
        UIZillowInjectors.get(App.application).loginManagerInterface.isUserLoggedIn
      var zuid = ZillowIdInjector.get().zuidProvider().zuid
      val installationId = ZillowIdInjector.get().installationIdProvider().installationId

      // For example, a logged-in user with zuid "123" is identified as "123". A logged-out user,
      // or one with a null or empty zuid, is identified by the installation id.
      if (!userSession || zuid.isNullOrEmpty()) {
        zuid = installationId
      }

      airship.contact.identify(zuid)
      ZLog.debug("Urban Airship named user: $zuid")
    }

    /**
     * Stores the app features and updates opt-in that the notification preferences read.
     */
    @JvmStatic
    fun enableAppFeaturesAndUpdatesNotification(enabled: Boolean) {
      PreferenceUtil.setBoolean(R.string.pref_key_app_features_and_update_notifications, enabled)
    }

    fun getUrbanAirshipRegistrationId(): String? {
      // Returns null when the SDK has no push token yet.
      return UAirship.shared().pushManager.pushToken
    }
  }
}
