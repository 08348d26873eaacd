/*
 * Reports the standard inline tour module's events through the shared tour telemetry contract.
 * setSessionData should run before the log methods so that events carry the ingress, listing id
 * and tour type. Both log methods attach the same custom data, which marks the standard tour
 * feature.
 */
package com.callano.android.touring.form.standard.homedetail

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

class HdpStandardTourModuleTelemetry(
    private val tourTelemetry: ZgTourTelemetryContract,
) {

    internal fun setSessionData(
        analyticsPropertyData: TourAnalyticsPropertyData?,
        tourType: ZgTourType?,
        isTouringDirectConnectV2Enabled : Boolean
    ) {
        tourTelemetry.setIngress(TourTelemetryIngress.INLINE_STANDARD_TOUR)
        // A missing property info or zpid falls back to -1 instead of skipping the call.
        tourTelemetry.setSessionData(
            zpid = analyticsPropertyData?.propertyInfo?.zpid ?: -1,
            tourType = tourType,
        )
        tourTelemetry.setTouringDirectConnectV2Enabled(isTouringDirectConnectV2Enabled)
    }

    internal fun logImpression() {
        tourTelemetry.logEvent(
            "inlineModuleLoaded",
            getCustomData()
        )
    }

    internal fun logDateTimeSubmitted() {
        // Sets the ingress again right before logging, so this event is tagged inline standard
        // tour without relying on setSessionData having run first.
        tourTelemetry.setIngress(TourTelemetryIngress.INLINE_STANDARD_TOUR)
        tourTelemetry.logEvent(
            "inlineModuleClicked",
            getCustomData()
        )
    }

    /**
     * Builds a new map on each call, so one event's data is never shared with another.
     */
    private fun getCustomData(): HashMap<String, Any> {
        val customData = HashMap<String, Any>()
        customData.put("cfe-tour-feature", "standard")
        return customData
    }

}
