package com.galvedex.android.feature.notifications.manager

import android.content.Context
import com.galvedex.android.ui.base.geofence.GeofenceManagerInterface

/**
 * The app's [GeofenceManagerInterface] (ZillowBaseApplication.geofenceManager()). It keeps, in shared preferences,
 * the geofence notification settings, the muted houses, and the ids of the saved-home notifications that carry a
 * mute action, which tell NotificationMuteIntentService what a mute action belongs to. No saved-search
 * notification carries one. Geofencing is on once either geofence notification setting is.
 */
class GeofenceManager(context: Context) : GeofenceManagerInterface {

    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Called when a saved-home notification gets its mute action under this notification id. */
    fun addSavedHomeNotificationId(notificationId: Int) {
        add(SAVED_HOME_NOTIFICATION_IDS, notificationId)
    }

    override fun addMutedHouse(zuid: Int): Boolean = add(MUTED_HOUSES, zuid)

    override fun removeMutedHouse(zuid: Int): Boolean {
        val ids = ids(MUTED_HOUSES)
        if (!ids.remove(zuid.toString())) return false
        preferences.edit().putStringSet(MUTED_HOUSES, ids).apply()
        return true
    }

    override fun isGeofenceEnabled(): Boolean =
        preferences.getBoolean(FAVORITE_NEARBY_ENABLED, false) || preferences.getBoolean(OPEN_HOUSE_ENABLED, false)

    override fun setFavoriteNearbyNotificationEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(FAVORITE_NEARBY_ENABLED, enabled).apply()
    }

    override fun isSavedHomeNotificationId(notificationId: Int): Boolean =
        notificationId.toString() in ids(SAVED_HOME_NOTIFICATION_IDS)

    override fun isSavedSearchNotificationId(notificationId: Int): Boolean = false

    override fun setOpenHouseNotificationsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(OPEN_HOUSE_ENABLED, enabled).apply()
    }

    private fun ids(key: String): MutableSet<String> = HashSet(preferences.getStringSet(key, emptySet()).orEmpty())

    private fun add(key: String, id: Int): Boolean {
        val ids = ids(key)
        if (!ids.add(id.toString())) return false
        preferences.edit().putStringSet(key, ids).apply()
        return true
    }

    private companion object {
        const val PREFERENCES = "geofence_manager"
        const val MUTED_HOUSES = "muted_houses"
        const val SAVED_HOME_NOTIFICATION_IDS = "saved_home_notification_ids"
        const val FAVORITE_NEARBY_ENABLED = "favorite_nearby_notifications_enabled"
        const val OPEN_HOUSE_ENABLED = "open_house_notifications_enabled"
    }
}
