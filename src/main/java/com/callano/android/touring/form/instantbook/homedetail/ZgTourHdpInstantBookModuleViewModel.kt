/*
 * Routes the home-details instant-book module's intents to both the telemetry logger and the
 * analytics tracker. It starts in the ready state, and the intents handled here only emit
 * tracking.
 */
package com.callano.android.touring.form.instantbook.homedetail

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel

class ZgTourHdpInstantBookModuleViewModel(
    private val analyticsTracker: ZgTourHdpInstantBookModuleAnalyticsTracker,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val telemetry: HdpInstantBookModuleTelemetry
) : GtaCoreMviViewModel<ZgTourHdpInstantBookModuleMviState, Any, ZgTourHdpInstantBookModuleMviIntent>(ZgTourHdpInstantBookModuleMviState.ReadyState) {

    override fun submitIntent(intent: ZgTourHdpInstantBookModuleMviIntent) {
        when (intent) {
            is ZgTourHdpInstantBookModuleMviIntent.ImpressionIntent -> {
                // Session data is refreshed on every impression intent, including repeats, so a
                // later click uses the latest module state.
                telemetry.setSessionData(intent.moduleState)
                analyticsTracker.setSessionData(intent.moduleState)
                // The impression is logged only when the one-time tracker accepts this intent.
                // Session data above is set either way.
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    trackImpression()
                }
            }
            is ZgTourHdpInstantBookModuleMviIntent.SeeAvailableTimesIntent -> {
                trackAvailableTimesClickedEvent()
            }
        }
    }

    private fun trackImpression() {
        telemetry.logImpression()
        analyticsTracker.trackImpression()
    }

    /**
     * Each click logs to telemetry and then to analytics, with no one-time filter.
     */
    private fun trackAvailableTimesClickedEvent() {
        telemetry.logAvailableTimesClicked()
        analyticsTracker.trackAvailableTimesClickedEvent()
    }
}
