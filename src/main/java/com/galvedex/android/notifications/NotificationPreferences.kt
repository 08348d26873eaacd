/*
 * Contract for reading and setting, per kind of notification, whether it is turned on, whether the
 * device is registered for push, the one-time preference update, and saving the settings to
 * Crashlytics.
 */
package com.galvedex.android.notifications

interface NotificationPreferences {
    fun isAppFeaturesAndNotificationsTurnedOn(): Boolean
    fun isDeviceRegisteredForNotifications(): Boolean
    fun setDeviceRegisteredForNotifications(pushRegistrationDone: Boolean)
    fun isHomeRecommendationNotificationsTurnedOn(): Boolean
    fun setHomeRecommendationNotificationsTurnedOnLocally(value: Boolean)
    fun isOneTimePreferenceUpdateDone(): Boolean
    fun setOneTimePreferenceUpdateDone(value: Boolean)
    fun isRentalApplicationsNotificationsTurnedOn(): Boolean
    fun setRentalApplicationsNotificationsTurnedOnLocally(value: Boolean)
    fun isRentalMessagesNotificationsTurnedOn(): Boolean
    fun setRentalMessagesNotificationsTurnedOnLocally(value: Boolean)
    fun isRenterInsuranceNotificationsTurnedOn(): Boolean
    fun setRenterInsuranceNotificationsTurnedOnLocally(value: Boolean)
    fun isSavedHomeNotificationsTurnedOn(): Boolean
    fun setSavedHomeNotificationsTurnedOnLocally(value: Boolean)
    fun isSavedSearchNotificationsTurnedOn(): Boolean
    fun setSavedSearchNotificationsTurnedOnLocally(value: Boolean)
    fun saveNotificationSettingsToCrashlytics()
    fun isFavoriteHomeNearbyNotificationsTurnedOn(): Boolean
    fun setFavoriteHomeNearbyNotifications(value: Boolean)
    fun isOpenHouseNotificationsTurnedOn(): Boolean
    fun setOpenHouseNotifications(value: Boolean)
    fun isSelfTourSafetyNotificationsTurnedOn(): Boolean
    fun setSelfTourSafetyNotificationsTurnedOnLocally(value: Boolean)
}
