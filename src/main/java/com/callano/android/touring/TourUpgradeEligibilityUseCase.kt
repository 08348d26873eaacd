/*
 * Decides whether a property can be offered a tour upgrade. It runs checks in a fixed order and
 * returns false at the first one that fails. A null property, an explicit ineligible flag, or
 * instant-book data without a time zone or ouid fails silently. Missing eligibility data, an empty
 * availability list and an UNKNOWN tour type are logged to telemetry first.
 */
package com.callano.android.touring

import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

class TourUpgradeEligibilityUseCase @Inject constructor(
    private val telemetry: ZgTourTelemetryContract,
) {
    fun isTourUpgradeEligible(propertyData: ZgFormPropertyData?): Boolean {
        // If we couldn't find the property, early-return false
        if (propertyData == null) {
            return false
        }

        val eligibilityData = propertyData.eligibilityData
        // Only an explicit false stops here; null eligibility data passes through the safe calls
        // so it can be logged below.
        if (eligibilityData?.isTourEligible == false) return false

        // If the tour type is IB, we need the propertyData.timeZone and propertyData.ouid
        if (eligibilityData?.propertyTourType == ZgFormPropertyTourType.INSTANT_BOOK &&
            (propertyData.timeZone == null || propertyData.ouid == null)
        ) {
            return false
        }

        // After this check eligibilityData is smart-cast to non-null for the remaining checks.
        if (eligibilityData == null) {
            telemetry.logException(
                exception = RuntimeException("Tour eligibility data missing"),
                errorType = ZgTourTelemetryErrorType.TOUR_UPGRADES_PAGE_REQUEST_FAILURE,
                errorReason = ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_TOUR_ELIGIBILITY_MISSING,
            )
            return false
        }

        if (eligibilityData.availabilityList.isEmpty()) {
            telemetry.logException(
                exception = RuntimeException("Tour availability list empty"),
                errorType = ZgTourTelemetryErrorType.TOUR_UPGRADES_PAGE_REQUEST_FAILURE,
                errorReason = ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_AVAILABILITY_EMPTY,
            )
            return false
        }

        // We now know the eligibility data is present
        // and that we have availability data.
        // But we still need to check the tour type.
        if (eligibilityData.propertyTourType == ZgFormPropertyTourType.UNKNOWN) {
            telemetry.logException(
                exception = RuntimeException("Tour type unknown"),
                errorType = ZgTourTelemetryErrorType.TOUR_UPGRADES_PAGE_REQUEST_FAILURE,
                errorReason = ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_UNKNOWN_TOUR_TYPE,
            )
            return false
        }

        // Reached only when eligibility data is present and its tour flag is not false.
        // Availability must also be non-empty and the type not UNKNOWN, and instant-book types
        // must have both time zone and ouid.
        return true
    }
}
