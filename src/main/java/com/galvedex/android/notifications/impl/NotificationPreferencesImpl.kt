/*
 * Keeps the user's notification preferences, reading and writing each category's toggle either
 * through PreferenceUtil boolean keys or through injected ValueStore<Boolean> instances. For six
 * categories an effective check combines the locally stored toggle with the system-wide
 * NotificationManagerCompat setting and the login state from UserInfoManager, while separate
 * setters change only the stored toggle. The favorite-homes-nearby and open-house toggles live in
 * ValueStores: reads block the calling thread with runBlocking, and writes are launched on the
 * injected CoroutineScope. A summary of the settings can also be pushed to ZgTelemetry as a global
 * attribute.
 */
package com.galvedex.android.notifications.impl

import androidx.core.app.NotificationManagerCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notifications.NotificationPreferences
import com.galvedex.android.notifications.impl.di.FAVORITE_HOMES_NEARBY_VALUE_STORE
import com.galvedex.android.notifications.impl.di.OPEN_HOUSE_VALUE_STORE
import com.galvedex.android.notifications.impl.di.SAVED_SEARCH_LIGHT_VALUE_STORE
import com.galvedex.android.notifications.impl.di.SAVED_SEARCH_SOUND_VALUE_STORE
import com.galvedex.android.notifications.impl.di.SAVED_SEARCH_VIBRATE_VALUE_STORE
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.util.Logger
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@ContributesBinding(AppScope::class)
class NotificationPreferencesImpl @Inject constructor(
    private val notificationManagerCompat: NotificationManagerCompat,
    private val zgTelemetry: ZgTelemetry,
    private val logger: Logger,
    @Named(FAVORITE_HOMES_NEARBY_VALUE_STORE) private val favoriteHomesNearbyValueStore: ValueStore<Boolean>,
    @Named(OPEN_HOUSE_VALUE_STORE) private val openHouseValueStore: ValueStore<Boolean>,
    @Named(SAVED_SEARCH_LIGHT_VALUE_STORE) private val savedSearchLightValueStore: ValueStore<Boolean>,
    @Named(SAVED_SEARCH_SOUND_VALUE_STORE) private val savedSearchSoundValueStore: ValueStore<Boolean>,
    @Named(SAVED_SEARCH_VIBRATE_VALUE_STORE) private val savedSearchVibrateValueStore: ValueStore<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val userInfoManager: UserInfoManager
) : NotificationPreferences {

    /**
     * An unset key counts as on; unlike the per-category checks, this reads only the stored value
     * and ignores both the system setting and login.
     */
    override fun isAppFeaturesAndNotificationsTurnedOn(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_app_features_and_update_notifications, true)
    }

    /**
     * Defaults to false, so a fresh install reads as unregistered until
     * setDeviceRegisteredForNotifications(true) has been stored.
     */
    override fun isDeviceRegisteredForNotifications(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_push_enabled, false)
    }

    /**
     * Stores the push registration outcome that isDeviceRegisteredForNotifications reads back; the
     * value is logged through the injected logger before it is written.
     */
    override fun setDeviceRegisteredForNotifications(pushRegistrationDone: Boolean) {
        logger.debug("Writing to preferences pushId registration : $pushRegistrationDone")
        PreferenceUtil.setBoolean(R.string.pref_key_push_enabled, pushRegistrationDone)
    }

    /**
     * For example, stored toggle true, system notifications disabled and user logged in gives
     * false; the stored toggle stays true, so re-enabling system notifications brings back true
     * without any write here.
     */
    override fun isHomeRecommendationNotificationsTurnedOn(): Boolean {
        // Only on while the local setting, the system setting and the user's login all allow it
        return isHomeRecommendationNotificationsTurnedOnLocally() &&
                notificationManagerCompat.areNotificationsEnabled() &&
                userInfoManager.isUserLoggedIn
    }

    /**
     * Stored toggle alone, with an unset key counting as on; it has no override, so it is not part
     * of NotificationPreferences and callers need the concrete type.
     */
    fun isHomeRecommendationNotificationsTurnedOnLocally(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_home_recommendation_notifications, true)
    }

    /**
     * Writes only the stored toggle; the effective value still depends on the system setting and
     * login.
     */
    override fun setHomeRecommendationNotificationsTurnedOnLocally(value: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_home_recommendation_notifications, value)
    }

    /**
     * Defaults to false, so the one-time update counts as pending until
     * setOneTimePreferenceUpdateDone(true) stores it.
     */
    override fun isOneTimePreferenceUpdateDone(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_one_time_notification_preference_update, false)
    }

    override fun setOneTimePreferenceUpdateDone(value: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_one_time_notification_preference_update, value)
    }

    /**
     * Same three-way rule as home recommendations: the stored toggle, the system setting and login
     * must all be true.
     */
    override fun isRentalApplicationsNotificationsTurnedOn(): Boolean {
        // Only on while the local setting, the system setting and the user's login all allow it
        return isRentalApplicationsNotificationsTurnedOnLocally() &&
                notificationManagerCompat.areNotificationsEnabled() &&
                userInfoManager.isUserLoggedIn
    }

    /**
     * An unset key counts as on, as it does for each of the six Locally getters.
     */
    fun isRentalApplicationsNotificationsTurnedOnLocally(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_rental_applications_notifications, true)
    }

    override fun setRentalApplicationsNotificationsTurnedOnLocally(value: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_rental_applications_notifications, value)
    }

    override fun isRentalMessagesNotificationsTurnedOn(): Boolean {
        // Only on while the local setting, the system setting and the user's login all allow it
        return isRentalMessagesNotificationsTurnedOnLocally() &&
                notificationManagerCompat.areNotificationsEnabled() &&
                userInfoManager.isUserLoggedIn
    }

    fun isRentalMessagesNotificationsTurnedOnLocally(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_rental_messages_notifications, true)
    }

    override fun setRentalMessagesNotificationsTurnedOnLocally(value: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_rental_messages_notifications, value)
    }

    override fun isRenterInsuranceNotificationsTurnedOn(): Boolean {
        // Only on while the local setting, the system setting and the user's login all allow it
        return isRenterInsuranceNotificationsTurnedOnLocally() &&
                notificationManagerCompat.areNotificationsEnabled() &&
                userInfoManager.isUserLoggedIn
    }

    fun isRenterInsuranceNotificationsTurnedOnLocally(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_renter_insurance_notifications, true)
    }

    override fun setRenterInsuranceNotificationsTurnedOnLocally(value: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_renter_insurance_notifications, value)
    }

    override fun isSavedHomeNotificationsTurnedOn(): Boolean {
        // Only on while the local setting, the system setting and the user's login all allow it
        return isSavedHomeNotificationsTurnedOnLocally() &&
                notificationManagerCompat.areNotificationsEnabled() &&
                userInfoManager.isUserLoggedIn
    }

    fun isSavedHomeNotificationsTurnedOnLocally(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_home_notifications, true)
    }

    override fun setSavedHomeNotificationsTurnedOnLocally(value: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_saved_home_notifications, value)
    }

    /**
     * Also feeds the Saved Search entry of the telemetry summary, so that entry reflects the
     * system setting and login, not just the stored toggle.
     */
    override fun isSavedSearchNotificationsTurnedOn(): Boolean {
        // Only on while the local setting, the system setting and the user's login all allow it
        return isSavedSearchNotificationsTurnedOnLocally() &&
                notificationManagerCompat.areNotificationsEnabled() &&
                userInfoManager.isUserLoggedIn
    }

    fun isSavedSearchNotificationsTurnedOnLocally(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notifications, true)
    }

    override fun setSavedSearchNotificationsTurnedOnLocally(value: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_saved_search_notifications, value)
    }

    /**
     * Despite the method name, the summary goes to zgTelemetry through addKeyValueGlobalAttribute
     * under the key "Notification Settings"; the call returns at once because the work is
     * launched.
     */
    override fun saveNotificationSettingsToCrashlytics() {
        // Runs on coroutineScope, so the attribute is set only once the coroutine runs, and it
        // holds the values read at that moment rather than at the call.
        coroutineScope.launch {
            // Record the notification settings as a global telemetry attribute
            zgTelemetry.apply {
                // Builds one pipe-separated string, e.g. "Saved Home: true | Saved Search: false |
                // Nearby Favorite Home: true | Open Houses: false | Sounds: true | Lights: true |
                // Vibrate: false"; the first two entries are effective checks, and the rest are
                // raw stored values.
                addKeyValueGlobalAttribute(
                    "Notification Settings",
                    "Saved Home: ${isSavedHomeNotificationsTurnedOn()} | " +
                            "Saved Search: ${isSavedSearchNotificationsTurnedOn()} | " +
                            "Nearby Favorite Home: ${favoriteHomesNearbyValueStore.get()} | " +
                            "Open Houses: ${openHouseValueStore.get()} | " +
                            "Sounds: ${savedSearchSoundValueStore.get()} | " +
                            "Lights: ${savedSearchLightValueStore.get()} | " +
                            "Vibrate: ${savedSearchVibrateValueStore.get()}"
                )
            }
        }
    }

    /**
     * Reads the stored value directly, so the answer is the value saved last.
     */
    override fun isFavoriteHomeNearbyNotificationsTurnedOn(): Boolean =
        runBlocking { favoriteHomesNearbyValueStore.get() }

    /**
     * Returns before the value is stored, since the write runs on coroutineScope; a read through
     * isFavoriteHomeNearbyNotificationsTurnedOn before that coroutine runs can still return the
     * previous value.
     */
    override fun setFavoriteHomeNearbyNotifications(value: Boolean) {
        coroutineScope.launch { favoriteHomesNearbyValueStore.set(value) }
    }

    /**
     * Blocks the calling thread until the store read completes, so a call from the main thread
     * waits on the ValueStore.
     */
    override fun isOpenHouseNotificationsTurnedOn(): Boolean =
        runBlocking { openHouseValueStore.get() }

    /**
     * Works like setFavoriteHomeNearbyNotifications; each call launches its own coroutine and
     * nothing here orders them, so the value that ends up stored is whichever write runs last.
     */
    override fun setOpenHouseNotifications(value: Boolean) {
        coroutineScope.launch { openHouseValueStore.set(value) }
    }

    /**
     * Stored toggle only, like the rentals categories. An unset key counts as off.
     */
    override fun isSelfTourSafetyNotificationsTurnedOn(): Boolean {
        return PreferenceUtil.getBoolean(R.string.pref_key_self_tour_safety_notifications, false)
    }

    /**
     * Writes only the stored key, which isSelfTourSafetyNotificationsTurnedOn reads back with no
     * system or login check.
     */
    override fun setSelfTourSafetyNotificationsTurnedOnLocally(value: Boolean) {
        PreferenceUtil.setBoolean(R.string.pref_key_self_tour_safety_notifications, value)
    }
}
