/*
 * Gathers every building page telemetry event under HdpTelemetryEvent as one sealed hierarchy, so
 * a when over it can be exhaustive. It covers page opens, success and failure pairs for the main,
 * below-the-fold and floor plan queries, and contact, call and share taps.
 */
package com.galvedex.android.bdp.events

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Telemetry events of the building page. Query successes carry the load time, failures the error
 * message.
 */
sealed class BdpTelemetryEvent : HdpTelemetryEvent {

    /**
     * error defaults to null, so a success can be sent as BdpOpened(true).
     */
    data class BdpOpened(val isSuccess: Boolean, val error: String? = null) : BdpTelemetryEvent()

    data class BdpUdpOpened(val isSuccess: Boolean, val error: String? = null) : BdpTelemetryEvent()

    data class BdpApolloGraphQlSuccess(val loadTime: Long) : BdpTelemetryEvent()

    data class BdpApolloGraphQlFailure(val exception: String?) : BdpTelemetryEvent()

    data class BdpApolloGraphQlBelowTheFoldSuccess(val loadTime: Long) : BdpTelemetryEvent()

    data class BdpApolloGraphQlBelowTheFoldFailure(val exception: String?) : BdpTelemetryEvent()

    data class BdpApolloGraphQlFloorPlanSuccess(val loadTime: Long) : BdpTelemetryEvent()

    data class BdpApolloGraphQlFloorPlanFailure(val exception: String?) : BdpTelemetryEvent()

    data class BdpCtaClicked(val ctaType: BdpCtaType) : BdpTelemetryEvent()

    /**
     * The two object events carry no data, and every use refers to the same instance.
     */
    data object BdpPhoneCallClicked : BdpTelemetryEvent()

    data object BdpShareClicked : BdpTelemetryEvent()
}
