/*
 * Builds and posts notifications for saved-search and saved-home events. The two builder methods
 * create PendingIntents through a BackStackBuilderInterface, set up a NotificationCompat.Builder,
 * and record per-stage timings in a fresh map whose keys are the companion constants. A caller can
 * build the returned builder into a Notification and pass it to sendNotification, which adds the
 * user's sound, light and vibrate preferences before posting. The saved-home path sends its timing
 * map to Telemetry as one event, while the saved-search path fills its map through
 * createTelemetry. No state is shared between calls apart from the injected dependencies.
 */
package com.galvedex.android.feature.notifications.util

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface
import com.galvedex.android.feature.notifications.R
import com.galvedex.android.feature.notifications.manager.GeofenceManager
import com.galvedex.android.feature.notifications.service.NotificationMuteIntentService
import com.galvedex.android.feature.notifications.service.NotificationMuteIntentService.MuteAction
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.resources.R as BaseResourcesR
import com.galvedex.android.ui.controls.R as ControlsR
import com.galvedex.android.util.SharedPreferencesWrapper
import javax.inject.Inject

class NotificationHelper @Inject constructor(
    private val timeProvider: TimeProvider,
    private val telemetry: Telemetry,
    private val imageHelper: NotificationImageHelper,
) {
    /**
     * Lint's missing-permission warning is suppressed, and this method makes no permission check
     * of its own before notify.
     */
    @SuppressLint("MissingPermission")
    fun sendNotification(notification: Notification, notificationId: Int, app: Application) {
        // Each preference is read with a default of false, so a key that was never written adds
        // nothing.
        val sharedPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(app)
        val soundKey = app.getString(BaseResourcesR.string.pref_key_saved_search_notification_sound)
        val lightKey = app.getString(BaseResourcesR.string.pref_key_saved_search_notification_light)
        val vibrateKey = app.getString(BaseResourcesR.string.pref_key_saved_search_notification_vibrate)

        // Each enabled preference adds its flag to the notification defaults.
        if (sharedPreferences.getBoolean(soundKey, false)) {
           // The flags are ORed in, so any defaults already set are kept. Starting from 0 with
           // sound and vibrate on, defaults becomes 1 or 2 = 3.
           notification.defaults = notification.defaults or Notification.DEFAULT_SOUND
        }
        if (sharedPreferences.getBoolean(lightKey, false)) {
           notification.defaults = notification.defaults or Notification.DEFAULT_LIGHTS
        }
        if (sharedPreferences.getBoolean(vibrateKey, false)) {
           notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
        }

        // Posting with an id that is already showing replaces that notification rather than adding
        // a second one.
        val notificationManagerCompat = NotificationManagerCompat.from(app)
        notificationManagerCompat.notify(notificationId, notification)
    }

    /**
     * Removes the notification posted under this id, so it must be the same id that was passed to
     * sendNotification.
     */
    fun cancelNotification(notificationId: Int, app: Application) {
        val notificationManagerCompat = NotificationManagerCompat.from(app)
        notificationManagerCompat.cancel(notificationId)
    }

    /**
     * Returns an unbuilt builder for a saved-search match. A lotId selects the BDP intent over the
     * HDP one, and an empty or null imageUrl leaves the notification with no large icon and no
     * actions.
     */
    fun getSavedSearchInstantNotification(context: Context,
                                      title: String?,
                                      iconId: Int,
                                      message: String?,
                                      zpid: Int,
                                      lotId: Long?,
                                      savedSearchId: String?,
                                      imageUrl: String?,
                                      deeplink: Uri?,
                                      startTime: Long,
                                      backStackBuilderInterface: BackStackBuilderInterface): NotificationCompat.Builder {

        val notificationPerfData: MutableMap<String, Any> = HashMap()
        // The MS1 entry measures the time from the caller's startTime to entry here. For example,
        // startTime 1000 and now 1040 records 40.
        notificationPerfData.put(NOTIFICATION_GET_SAVED_SEARCH_INSTANT_NOTIFICATION_GET_SS_FROM_CACHE_OR_SYNC_TIME, timeProvider.currentTimeMillis() - startTime)

        val builderToReturnTime = timeProvider.currentTimeMillis()
        val pendingIntent : PendingIntent?
        val contactPendingIntent : PendingIntent?
        val listPendingIntent : PendingIntent?
        if (savedSearchId!=null) {
            if (lotId != null) {
                pendingIntent = backStackBuilderInterface.getSavedSearchInstantBdpIntent(context, savedSearchId, zpid, lotId, deeplink)
            } else {
                pendingIntent = backStackBuilderInterface.getSavedSearchInstantHdpIntent(context, savedSearchId, zpid, deeplink)
            }
            contactPendingIntent = backStackBuilderInterface.getSavedSearchInstantContactBuilderIntent(context, savedSearchId, zpid, zpid)
            listPendingIntent = backStackBuilderInterface.getSavedSearchInstantListBuilderIntent(context, savedSearchId, zpid)
        } else {
            // Without a savedSearchId no intents are built.
            pendingIntent = null
            contactPendingIntent = null
            listPendingIntent = null
        }

        // The MS2 entry covers only the intent-building block above, timed from
        // builderToReturnTime.
        notificationPerfData.put(NOTIFICATION_GET_SAVED_SEARCH_INSTANT_NOTIFICATION_BACKSTACK_BUILDING_TIME, timeProvider.currentTimeMillis() - builderToReturnTime)

        // This start time is passed to createTelemetry and marks the beginning of the MS3 stage.
        val createTelemetryRestTime = timeProvider.currentTimeMillis()
        val builder = NotificationCompat.Builder(context)
                .setContentText(message)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSmallIcon(iconId)
                .setColor(ContextCompat.getColor(context, ControlsR.color.zillow_blue))

        // With no savedSearchId there is no content intent, so tapping only dismisses the
        // notification because of setAutoCancel.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
        }

        imageUrl?.let {
            // An empty string is treated the same as null, so no image load is attempted for it.
            val imageUrl = if (it.isNotEmpty()) it else null
            imageUrl?.let {
                // The contact and list actions are added only inside this block. They depend on a
                // non-empty image URL and may carry null intents when savedSearchId was null.
                builder.loadAndTrackLargeIcon(title, message, zpid, it, imageHelper, notificationPerfData) {
                    addAction(R.drawable.ic_contact, context.getString(R.string.saved_search_notification_action_contact), contactPendingIntent)
                    addAction(R.drawable.ic_saved_search, context.getString(R.string.saved_search_notification_all_updates), listPendingIntent)
                }
            }
        }

        // Sets the channel id from a string resource. Android 8.0 and later needs a channel id to
        // show the notification.
        builder.setChannelId(context.resources.getString(R.string.notification_basic_channel_id))


        // Computes the MS3 time and adds the id, type and image URL to the same map that the
        // earlier stages wrote to.
        createTelemetry(notificationPerfData, zpid, imageUrl, createTelemetryRestTime)

        return builder
    }

    /**
     * The notificationId parameter receives the zpid from its caller. A null imageUrl is stored as
     * an empty string because the map does not allow null values.
     */
    private fun createTelemetry(notificationPerfData: MutableMap<String, Any>, notificationId: Int, imageUrl: String?, resetStartTime: Long) {
        val endTime = timeProvider.currentTimeMillis()
        notificationPerfData.put(NOTIFICATION_ID, notificationId)
        notificationPerfData.put(NOTIFICATION_TYPE, "SAVED_SEARCH_INSTANT")
        notificationPerfData.put(NOTIFICATION_IMAGE_URL, imageUrl ?: "")
        notificationPerfData.put(NOTIFICATION_GET_SAVED_SEARCH_INSTANT_NOTIFICATION_REST_TIME, endTime - resetStartTime)
    }

    /**
     * Builds a saved-home notification. Unlike the saved-search path, it always sets a content
     * intent, and it sends its collected timings to telemetry before returning.
     */
    fun getSavedHomeNotification(context: Context,
                                 title: String?,
                                 iconId: Int,
                                 message: String?,
                                 zpid: Int,
                                 imageUrl: String?,
                                 notificationId: Int,
                                 deeplink: Uri?,
                                 startTime: Long,
                                 backStackBuilderInterface: BackStackBuilderInterface): NotificationCompat.Builder {
        val notificationPerfData: MutableMap<String, Any> = HashMap()
        notificationPerfData.put(NOTIFICATION_GET_SAVED_HOME_NOTIFICATION_ENTRY_TIME, timeProvider.currentTimeMillis() - startTime)

        // Both time reads for this stage happen one after the other, so the MS2 value covers only
        // the gap between those two calls.
        val backstackBuilderTime = timeProvider.currentTimeMillis()
        notificationPerfData.put(NOTIFICATION_GET_SAVE_HOME_EARCH_INSTANT_NOTIFICATION_BACKSTACK_BUILDING_TIME, timeProvider.currentTimeMillis() - backstackBuilderTime)

        // The MS3 stage starts here and runs through intent creation, builder setup and image
        // handling until endTime.
        val pendingIntentRetrievalTime = timeProvider.currentTimeMillis()
        val pendingIntent  = backStackBuilderInterface.getSaveHomeHdpIntent(context, zpid, deeplink)

        val contactPendingIntent = backStackBuilderInterface.getSaveHomeContactBuilderIntent(context, zpid, notificationId)

        val builder = NotificationCompat.Builder(context)
                .setContentText(message)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSmallIcon(iconId)
                .setColor(ContextCompat.getColor(context, ControlsR.color.zillow_blue))
                .setContentIntent(pendingIntent)

        imageUrl?.let {
            val imageUrl = if (it.isNotEmpty()) it else null
            imageUrl?.let {
                // The contact action, the geofence registration of notificationId and the mute
                // action all happen only when a non-empty image URL is given.
                builder.loadAndTrackLargeIcon(title, message, zpid, it, imageHelper, notificationPerfData) {
                    addAction(R.drawable.ic_contact, context.getString(R.string.saved_search_notification_action_contact), contactPendingIntent)
                    (ZillowBaseApplication.getInstance().geofenceManager() as? GeofenceManager)?.addSavedHomeNotificationId(notificationId)
                    // The mute intent carries zpid, MuteAction.MUTE and notificationId, so the
                    // service can act on this particular notification.
                    val mutePendingIntent = NotificationMuteIntentService.getMuteIntent(context, zpid, MuteAction.MUTE, notificationId)
                    addAction(R.drawable.ic_mute, context.getString(BaseResourcesR.string.geofence_notification_mute), mutePendingIntent)
                }
            }
        }

        builder.setChannelId(context.resources.getString(R.string.notification_basic_channel_id))

        val endTime = timeProvider.currentTimeMillis()

        notificationPerfData.put(NOTIFICATION_ID, notificationId)
        notificationPerfData.put(NOTIFICATION_TYPE, "SAVED_HOME")
        notificationPerfData.put(NOTIFICATION_IMAGE_URL, imageUrl ?: "")
        notificationPerfData.put(NOTIFICATION_GET_SAVED_HOME_NOTIFICATION_TIME_REST, endTime - pendingIntentRetrievalTime)

        // The event is logged before the caller builds or posts the notification, so the timings
        // exclude the time spent posting.
        telemetry.logEvent(Telemetry.Event( "NotificationCreatePerfData", notificationPerfData))



        return builder
    }


    /**
     * The MS1, MS2 and MS3 suffixes order the timing stages. The key strings are the field names
     * sent with telemetry events, so changing them renames the logged data.
     */
    private companion object {
        private const val NOTIFICATION_ID = "NotificationId"
        private const val NOTIFICATION_TYPE = "NotificationType"
        private const val NOTIFICATION_IMAGE_URL = "NotificationImageUrl"
        private const val NOTIFICATION_GET_SAVED_SEARCH_INSTANT_NOTIFICATION_REST_TIME = "NotificationGetSavedSearchInstantNotificationRestMS3"
        private const val NOTIFICATION_GET_SAVED_SEARCH_INSTANT_NOTIFICATION_GET_SS_FROM_CACHE_OR_SYNC_TIME = "NotificationGetSavedSearchInstantNotificationGetSSFromCacheOrSyncTimeMS1"
        private const val NOTIFICATION_GET_SAVED_SEARCH_INSTANT_NOTIFICATION_BACKSTACK_BUILDING_TIME = "NotificationGetSavedSearchInstantNotificationBackstackBuildingTimeMS2"
        private const val NOTIFICATION_GET_SAVED_HOME_NOTIFICATION_TIME_REST = "NotificationGetSavedHomeNotificationTimeRestMS3"
        private const val NOTIFICATION_GET_SAVE_HOME_EARCH_INSTANT_NOTIFICATION_BACKSTACK_BUILDING_TIME = "NotificationGetSaveHomeearchInstantNotificationBackstackBuildingTimeMS2"
        private const val NOTIFICATION_GET_SAVED_HOME_NOTIFICATION_ENTRY_TIME = "NotificationGetSavedHomeNotificationEntryTimeMS1"
    }
}
