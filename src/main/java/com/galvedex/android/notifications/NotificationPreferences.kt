/*
 * Contract for checking whether three kinds of notifications are on, setting the
 * favorite-homes-nearby flag and saving settings to Crashlytics.
 */
package com.galvedex.android.notifications

interface NotificationPreferences {
    fun isAppFeaturesAndNotificationsTurnedOn(): Boolean
    fun isSavedHomeNotificationsTurnedOn(): Boolean
    fun isSavedSearchNotificationsTurnedOn(): Boolean
    fun saveNotificationSettingsToCrashlytics()
    fun setIsFavoriteHomeNearbyNotifications(isFavorite: Boolean)
}
