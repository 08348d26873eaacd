package com.galvedex.android.inbox.messaging

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateRoute
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsEvent

/**
 * A side effect the messaging sub-tab runs after an event: routing, telemetry or analytics.
 */
sealed interface InboxMessagingSubTabAction {
    data class RouteTo(val route: ZgIlluminateRoute) : InboxMessagingSubTabAction

    data class LogTelemetryEvent(val telemetryEvent: ZgIlluminateTelemetryType.Event) : InboxMessagingSubTabAction

    data class TrackAnalyticsEvent(val analyticsEvent: InboxTabAnalyticsEvent) : InboxMessagingSubTabAction
}
