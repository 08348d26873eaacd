/*
 * Event names for tour-agreement telemetry. Each constant exposes its string as the reported value
 * through the shared event-type interface.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The tour-agreement feature's telemetry events.
 */
enum class TourAgreementTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    TOUR_AGREEMENT_DOCUMENT_SIGNED("tour-agreement-document-signed"),
    TOUR_AGREEMENT_LOAD_TIME("tour-agreement-load-time"),
    TOUR_AGREEMENT_DETAILS_VIEW_RENDERED("tour-agreement-details-view-rendered"),
}
