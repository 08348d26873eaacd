/*
 * Error codes for tour-agreement telemetry. Each constant supplies its string through the shared
 * error-type interface, so that string is the value reported.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * The tour-agreement feature's telemetry errors.
 */
enum class TourAgreementTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    /**
     * Changing a constant's string changes the name its errors are recorded under.
     */
    TOUR_AGREEMENT_PAGE_DATA_MISSING("tour-agreement-page-data-missing"),
    TOUR_AGREEMENT_PAGE_FETCH_FAILURE("tour-agreement-page-fetch-failure"),
    TOUR_AGREEMENT_PAGE_UNABLE_TO_PARSE("tour-agreement-page-unable-to-parse"),
    TOUR_AGREEMENT_SIGNING_FAILURE("tour-agreement-signing-failure"),
    TOUR_AGREEMENT_NAME_UPDATE_FAILURE("tour-agreement-name-update-failure"),
}
