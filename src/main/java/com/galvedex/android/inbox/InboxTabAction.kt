package com.galvedex.android.inbox

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateRoute
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.inbox.analytics.InboxTabAnalyticsEvent

/**
 * A side effect the inbox tab runs after an event: telemetry, analytics, routing, hiding the
 * onboarding banner, or ending a timing transaction.
 */
sealed interface InboxTabAction {
    data class LogTelemetryEvent(val event: ZgIlluminateTelemetryType.Event) : InboxTabAction

    data class LogTelemetryError(val error: ZgIlluminateTelemetryType.Error) : InboxTabAction

    data class TrackAnalyticsEvent(val event: InboxTabAnalyticsEvent) : InboxTabAction

    data class RouteTo(val route: ZgIlluminateRoute) : InboxTabAction

    /** Stops the transaction started under [event]'s name. */
    data class StopTransaction(val event: ZgIlluminateTelemetryType.Event) : InboxTabAction

    data object HideOnboardingBanner : InboxTabAction
}
