/*
 * Builds touring telemetry messages and hands them to whichever telemetry object the caller passes
 * in, keeping no state of its own. Launch success and a missing CFRD are recorded as plain events
 * whose message embeds the package name. Launch errors and a missing tour type are recorded as
 * exceptions tagged with an error type, a reason and a map keyed by zpid and ingress. The
 * launch-error call records something only under one condition and is otherwise silent.
 */
package com.galvedex.android.hdp.touring.telemetry

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

@StabilityInferred(parameters = 1)
object TourNavigationTelemetryUtil {

    fun logTourLaunchSuccess(telemetryContract: ZgTourTelemetryContract, packageName: String, saleStatus: SaleStatus?) {
        // A null sale status is interpolated as the text "null".
        telemetryContract.logEvent("cfe-seller-android-touring/$packageName/Native tour form launch success, sale status: $saleStatus")
    }

    fun logTourLaunchError(
        telemetryContract: ZgTourTelemetryContract,
        zpid: Int,
        ingress: TourTelemetryIngress,
        packageName: String,
        tourContactFormRenderData: TourContactFormRenderData,
        saleStatus: SaleStatus?,
        isPaidNewConstruction: Boolean
    ) {
        // Only the opaque variant outside paid new construction is reported; every other
        // combination records nothing.
        if (tourContactFormRenderData.isOpaqueVariant && !isPaidNewConstruction) {
            // The tour-form-enabled slot is always false. Because %b formats a null argument as
            // false, a null sale status prints "is Rental: false", the same as a non-rental one.
            telemetryContract.logException(
                RuntimeException(
                    String.format(
                        "cfe-seller-android-touring/%s/Native tour form launch error, " +
                            "is Tour Form Enabled: %b, Has request ID: %b, Has HMAC: %b, is Rental: %b",
                        packageName,
                        false,
                        tourContactFormRenderData.hasRequestId(),
                        tourContactFormRenderData.hasHmac(),
                        saleStatus?.isRental()
                    )
                ),
                errorType = ZgTourTelemetryErrorType.TOUR_FORM_INVALID_ELIGIBILITY,
                errorReason = ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_NOT_TOUR_ELIGIBLE,
                customData = hashMapOf<String, Any>().apply {
                    put("cfe-zpid", zpid)
                    put("cfe-ingress", ingress)
                    // The map holds non-null values only, so the sale-status key is left out
                    // rather than stored as null.
                    if (saleStatus != null) {
                        put("cfe-sale-status", saleStatus)
                    }
                }
            )
        }
    }

    fun logTourTypeMissingError(
        touringTelemetry: ZgTourTelemetryContract,
        zpid: Int,
        ingress: TourTelemetryIngress
    ) {
        // Unlike the launch-error path, this logs on every call.
        touringTelemetry.logException(
            RuntimeException("Tour type is missing"),
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_INVALID_ELIGIBILITY,
            errorReason = ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_TOUR_TYPE_MISSING,
            customData = hashMapOf<String, Any>().apply {
                put("cfe-zpid", zpid)
                put("cfe-ingress", ingress)
            }
        )
    }

    /**
     * Takes ZGTelemetry rather than ZgTourTelemetryContract, and records a plain event with its
     * fields instead of an exception.
     */
    fun logCfrdMissingError(
        zgTelemetry: ZGTelemetry,
        zpid: Int,
        ingress: TourTelemetryIngress,
        packageName: String = "com.galvedex.android.zillowmap",
    ) {
        // Callers that omit the package name get the default value in the message path.
        zgTelemetry.logEvent(
            "cfe-seller-android-touring/$packageName/Native tour CFRD is missing error",
            mapOf(
                "cfe-zpid" to zpid,
                "cfe-ingress" to ingress,
            )
        )
    }
}
