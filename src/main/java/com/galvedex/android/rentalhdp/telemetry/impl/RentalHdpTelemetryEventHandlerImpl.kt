/*
 * Turns rental detail-page telemetry events into named log calls on the injected telemetry use
 * case. handleEvent matches the event's type and picks one of the fixed event names from the
 * companion. It attaches a load time or an error where the event carries one. Events of any other
 * type are dropped without logging. The class is bound to its interface within the compose
 * view-model scope, so callers depend only on the interface.
 */
package com.galvedex.android.rentalhdp.telemetry.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnFavoriteTelemetry
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQueryFailure
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQuerySuccess
import com.galvedex.android.re.ui.compose.hdp.event.OnHomeShared
import com.galvedex.android.re.ui.compose.hdp.event.OnUnfavoriteTelemetry
import com.galvedex.android.re.ui.compose.hdp.event.OnWebViewLoadFinished
import com.galvedex.android.re.ui.homedetailsscreen.analytics.IDefaultHdpTelemetryUseCase
import com.galvedex.android.rentalhdp.telemetry.RentalHdpTelemetryEventHandler
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalHdpTelemetryEventHandlerImpl @Inject constructor(
    private val hdpTelemetryUseCase: IDefaultHdpTelemetryUseCase,
) : RentalHdpTelemetryEventHandler {

    /**
     * Every event name shares the RentalHDP. prefix, and the two PARAM keys are the only parameter
     * names ever sent.
     */
    companion object {
        private const val EVENT_GRAPHQL_CALL_FAILED = "RentalHDP.graphQLCallFailed"
        private const val EVENT_GRAPHQL_CALL_SUCCEEDED = "RentalHDP.graphQLCallSucceeded"
        private const val EVENT_WEB_VIEW_LOAD_SUCCEEDED = "RentalHDP.webViewLoadSucceeded"
        private const val EVENT_WEB_VIEW_LOAD_FAILED = "RentalHDP.webViewLoadFailed"
        private const val EVENT_HOME_SHARED = "RentalHDP.homeShared"
        private const val EVENT_HOME_SAVED = "RentalHDP.homeSaved"
        private const val EVENT_HOME_UNSAVED = "RentalHDP.homeUnsaved"

        private const val PARAM_LOAD_TIME = "loadTime"
        private const val PARAM_ERROR_MESSAGE = "errorMessage"
    }

    /**
     * Branches are tried top to bottom, so an event matching several listed types is logged only
     * under the first match.
     */
    override fun handleEvent(event: HdpTelemetryEvent) {
        when (event) {
            is OnGraphQlQueryFailure -> {
                // A failure whose exception is null logs nothing. Otherwise the exception object
                // itself, not its message string, is passed under errorMessage.
                event.exception?.let { exception ->
                    hdpTelemetryUseCase.logEvent(
                        EVENT_GRAPHQL_CALL_FAILED,
                        PARAM_ERROR_MESSAGE to exception
                    )
                }
            }

            is OnGraphQlQuerySuccess -> {
                // A successful query always logs, carrying the event's loadTime.
                hdpTelemetryUseCase.logEvent(
                    EVENT_GRAPHQL_CALL_SUCCEEDED,
                    PARAM_LOAD_TIME to event.loadTime
                )
            }

            is OnWebViewLoadFinished -> {
                // Both web view outcomes share one branch. Only the event name differs, and both
                // carry loadTime.
                val eventName = if (event.isSuccessful) {
                    EVENT_WEB_VIEW_LOAD_SUCCEEDED
                } else {
                    EVENT_WEB_VIEW_LOAD_FAILED
                }
                hdpTelemetryUseCase.logEvent(eventName, PARAM_LOAD_TIME to event.loadTime)
            }

            is OnHomeShared -> {
                // Sharing, saving and unsaving each log a bare event name with no parameters.
                hdpTelemetryUseCase.logEvent(EVENT_HOME_SHARED)
            }

            is OnFavoriteTelemetry -> {
                hdpTelemetryUseCase.logEvent(EVENT_HOME_SAVED)
            }

            is OnUnfavoriteTelemetry -> {
                hdpTelemetryUseCase.logEvent(EVENT_HOME_UNSAVED)
            }

            else -> {
                // No-op for unhandled events
            }
        }
    }
}
