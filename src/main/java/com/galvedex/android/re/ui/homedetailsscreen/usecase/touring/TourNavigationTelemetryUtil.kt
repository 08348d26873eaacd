/*
 * Logs telemetry for native tour form launches through extension functions on the two telemetry
 * contracts, so callers need the right receiver in scope. The success and missing-CFRD cases are
 * logged as plain events whose names embed the package name. Launch and tour-type failures are
 * logged as exceptions with an eligibility error type and reason, plus an attribute map keyed by
 * zpid and ingress. None of the functions keep state.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

object TourNavigationTelemetryUtil {
    /**
     * saleStatus is interpolated through its string form, so a null status reads "null" in the
     * event name.
     */
    fun ZgTourTelemetryContract.logTourLaunchSuccess(packageName: String, saleStatus: SaleStatus?) {
        logEvent(
            "cfe-seller-android-touring/$packageName/Native tour form launch success" +
                ", sale status: $saleStatus"
        )
    }

    fun ZgTourTelemetryContract.logTourLaunchError(
        zpid: Int,
        ingress: TourTelemetryIngress,
        packageName: String,
        tourContactFormRenderData: TourContactFormRenderData,
        saleStatus: SaleStatus?,
        isPaidNewConstruction: Boolean
    ) {
        // Logs only for the opaque variant on a property that is not paid new construction; every
        // other combination logs nothing. For example, isOpaqueVariant true with
        // isPaidNewConstruction true is silent.
        if (tourContactFormRenderData.isOpaqueVariant && !isPaidNewConstruction) {
            logException(
                RuntimeException(
                    String.format(
                        "cfe-seller-android-touring/%s/Native tour form launch error, is Tour Form Enabled: %b, Has request ID: %b, Has HMAC: %b, is Rental: %b",
                        packageName,
                        false,
                        tourContactFormRenderData.hasRequestId(),
                        tourContactFormRenderData.hasHmac(),
                        saleStatus == SaleStatus.RENTAL
                    )
                ),
                ZgTourTelemetryErrorType.TOUR_FORM_INVALID_ELIGIBILITY,
                ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_NOT_TOUR_ELIGIBLE,
                HashMap<String, Any>().apply {
                    put("cfe-zpid", zpid)
                    put("cfe-ingress", ingress)
                    // The sale status is added only when non-null, because the map is typed to
                    // take non-null values.
                    saleStatus?.let { saleStatus ->
                        put("cfe-sale-status", saleStatus)
                    }
                }
            )
        }
    }

    fun ZgTourTelemetryContract.logTourTypeMissingError(
        zpid: Int,
        ingress: TourTelemetryIngress,
    ) {
        logException(
            RuntimeException("Tour type is missing"),
            ZgTourTelemetryErrorType.TOUR_FORM_INVALID_ELIGIBILITY,
            ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_TOUR_TYPE_MISSING,
            HashMap<String, Any>().apply {
                put("cfe-zpid", zpid)
                put("cfe-ingress", ingress)
            }
        )
    }

    /**
     * packageName is nullable with a default; passing null explicitly writes "null" into the event
     * name.
     */
    fun ZGTelemetry.logCfrdMissingError(
        zpid: Int,
        ingress: TourTelemetryIngress,
        packageName: String? = "com.galvedex.android.zillowmap",
    ) {
        // Unlike the other failures, this one is recorded as a plain event on ZGTelemetry rather
        // than as an exception.
        logEvent(
            "cfe-seller-android-touring/$packageName/Native tour CFRD is missing error",
            mapOf("cfe-zpid" to zpid, "cfe-ingress" to ingress)
        )
    }
}
