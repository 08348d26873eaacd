/*
 * Scheduling payload that adds a trigger time in milliseconds, a zpid and optional analytics
 * events to the id, title and message held by TourNotificationData.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.presentation.models

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

class TourNotificationScheduleData(
    id: String,
    title: String,
    message: String,
    val scheduleTimeMillis: Long,
    val zpid: String,
    private val clickstreamImpressionEvent: ZgIlluminateAnalyticsModel?,
    private val clickstreamInteractionEvent: ZgIlluminateAnalyticsModel?,
    val clickstreamScheduledEvent: ZgIlluminateAnalyticsModel?
) : TourNotificationData(
    id = id,
    title = title,
    message = message
)
