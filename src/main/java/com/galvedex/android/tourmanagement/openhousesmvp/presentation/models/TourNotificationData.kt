package com.galvedex.android.tourmanagement.openhousesmvp.presentation.models

/**
 * A local tour notification: its id, which also keys the notification shown, and the title and
 * message it shows.
 */
open class TourNotificationData(
    val id: String,
    val title: String,
    val message: String,
)
