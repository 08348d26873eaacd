/*
 * Runs app setup once the Airship SDK reports ready. A single IO coroutine syncs tags, registers
 * the device or updates its registration, and then attaches one listener for push, token,
 * notification and channel events. The four lambdas come through Factory.create while the rest are
 * injected, so the caller decides what registration, the channel check and the preference update
 * do. Tag state flows from NotificationPreferences and UserInfoManager into
 * UrbanAirshipTagManager, and each boolean becomes a tag or untag call. Listeners are attached
 * only after the registration work and the suspend call finish.
 */
package com.galvedex.android.feature.notifications.manager

import com.urbanairship.UAirship
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.notifications.receiver.UrbanAirshipListener
import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipClientManager
import com.galvedex.android.feature.notifications.urbanairship.ZillowUrbanAirshipReadyListener
import com.galvedex.android.notifications.NotificationPreferences
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTags
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * class to hold Urban Airship onReady listener
 * When UA is ready we will do following
 * 1. Check and update Client Manager (If need be).
 * 2. Register for notifications or update the notification registration params.
 */
public class UrbanAirshipOnReady @Inject constructor(
    private val googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
    private val userInfoManager: UserInfoManager,
    private val urbanAirshipListener: UrbanAirshipListener,
    private val urbanAirshipTagManager: UrbanAirshipTagManager,
    private val notificationPreferences: NotificationPreferences,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val configureFirstRunUrbanAirship: (String, String) -> Unit,
    private val isChannelUpdated: suspend () -> Boolean,
    private val updateRegistrationParams: (String, String) -> Unit,
    private val updatePreferences: () -> Unit
) : ZillowUrbanAirshipReadyListener {

    /**
     * Returns at once; all the work runs on the IO dispatcher, so none of it blocks the thread
     * that delivers the ready callback.
     */
    override fun onAirshipReady(uAirship: UAirship) {
        ZLog.verbose("onAirshipReady")
        coroutineScope.launch(dispatcherProvider.io) {
            // Tags are synced only when Play Services is available; otherwise existing tags are
            // left as they are.
            if (googlePlayServicesCompatibility.isGooglePlayServicesAvailable) {
                setUpUrbanAirshipClientManager()
            }

            // With a channel id present, configureFirstRunUrbanAirship gets it plus the
            // registration id, or empty when there is none. With no channel id, nothing is
            // registered on this callback.
            if (!notificationPreferences.isDeviceRegisteredForNotifications()) {
                // If device is not yet register for notifications then register it.
                NotificationStateManager.getUrbanAirshipChannelId()?.let { channelId ->
                    configureFirstRunUrbanAirship(
                        channelId,
                        UrbanAirshipClientManager.getUrbanAirshipRegistrationId().orEmpty()
                    )
                }
            } else {
                // if already registered for notifications then update notification registration params.
                val channelUpdated = isChannelUpdated()
                // When isChannelUpdated returns false, the params are resent with the current ids.
                // When it returns true, the only remaining step is the one-time preference update,
                // and it runs only if that update is not yet done.
                if (!channelUpdated) {
                    NotificationStateManager.getUrbanAirshipChannelId()?.let { channelId ->
                        updateRegistrationParams(
                            channelId,
                            UrbanAirshipClientManager.getUrbanAirshipRegistrationId().orEmpty()
                        )
                    }
                } else if (notificationPreferences.isDeviceRegisteredForNotifications() && !notificationPreferences.isOneTimePreferenceUpdateDone()) {
                    updatePreferences()
                }
            }

            // Enable First Open Tag
            val isFirstRun =
                PreferenceUtil.getBoolean(R.string.pref_key_first_run, true)
            // The first-run preference defaults to true, so an install with no stored value gets
            // the FIRST_OPEN tag; once it is stored as false, the tag is removed.
            updateTag(UrbanAirshipTags.FIRST_OPEN, isFirstRun)

            // The same urbanAirshipListener object receives push, push token, notification and
            // channel events.
            uAirship.pushManager.addPushListener(urbanAirshipListener)
            uAirship.pushManager.addPushTokenListener(urbanAirshipListener)
            uAirship.pushManager.notificationListener = urbanAirshipListener
            uAirship.channel.addChannelListener(urbanAirshipListener)
        }
    }

    /**
     * Each of the five flags maps to one tag: true tags it and false untags it. For example,
     * saved-search notifications turned off removes SAVED_SEARCH_ON, so a disabled setting also
     * clears its tag.
     */
    private fun setUpUrbanAirshipClientManager() {
        mapOf(
            UrbanAirshipTags.SAVED_SEARCH_ON to notificationPreferences.isSavedSearchNotificationsTurnedOn(),
            UrbanAirshipTags.SAVED_HOME_ON to notificationPreferences.isSavedHomeNotificationsTurnedOn(),
            UrbanAirshipTags.HOME_RECOMMENDAION_ON to notificationPreferences.isHomeRecommendationNotificationsTurnedOn(),
            UrbanAirshipTags.AGENT_SIGNED_IN to userInfoManager.isProfessionalUser,
            UrbanAirshipTags.SIGN_IN to userInfoManager.isUserLoggedIn
        ).forEach { entry -> updateTag(tag = entry.key, isEnabled = entry.value) }
    }

    /**
     * Calls the tag manager on every sync, whether or not the tag already had that state.
     */
    private fun updateTag(tag: UrbanAirshipTags, isEnabled: Boolean) {
        if (isEnabled) {
            urbanAirshipTagManager.tag(tag)
        } else {
            urbanAirshipTagManager.untag(tag)
        }
    }

    /**
     * Builds an instance from the four lambdas; the constructor's other parameters are not passed
     * here, so the implementation must supply them.
     */
    public interface Factory {
        public fun create(
            configureFirstRunUrbanAirship: (String, String) -> Unit,
            isChannelUpdated: suspend () -> Boolean,
            updateRegistrationParams: (String, String) -> Unit,
            updatePreferences: () -> Unit
        ): UrbanAirshipOnReady
    }
}
