/*
 * Sends telemetry for the inline instant-book module through a shared tour telemetry contract.
 * Session data is pushed from the module state first. Impression and click events are then logged
 * with a small fixed custom-data map.
 */
package com.callano.android.touring.form.instantbook.homedetail

import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

class HdpInstantBookModuleTelemetry(
    private val tourTelemetry: ZgTourTelemetryContract
) {

    /**
     * Copies the ingress, zpid, tour type and direct-connect flag onto the contract. The view
     * model calls this before either log method, so their events carry this session.
     */
    internal fun setSessionData(state: ZgTourInstantBookModuleState) {
        tourTelemetry.setIngress(TourTelemetryIngress.INLINE_IB_TOUR)
        // Falls back to -1 when no zpid is known
        tourTelemetry.setSessionData(state.analyticsPropertyData?.propertyInfo?.zpid ?: -1, state.tourType)
        tourTelemetry.setTouringDirectConnectV2Enabled(state.isTouringDirectConnectV2Enabled)
    }

    internal fun logImpression() {
        tourTelemetry.logEvent(
            "inlineModuleLoaded",
            getCustomData()
        )
    }

    internal fun logAvailableTimesClicked() {
        // Sets the ingress again just before the click event, so the event carries this value
        // whatever the contract held since the session data was set.
        tourTelemetry.setIngress(TourTelemetryIngress.INLINE_IB_TOUR)
        tourTelemetry.logEvent(
            "inlineModuleClicked",
            getCustomData()
        )
    }

    /**
     * Builds a new map on each call, so events never share one mutable map.
     */
    private fun getCustomData() = HashMap<String, Any>().also {
        it["cfe-tour-feature"] = "rtt"
    }
}
