/*
 * Contract for scheduling a local tour notification at an event start time.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.presentation

interface TourLocalNotificationsManager {
    fun scheduleNotification(
        eventStartDateTime: Long,
        zpid: Int,
        propertyLocation: String
    )
}
