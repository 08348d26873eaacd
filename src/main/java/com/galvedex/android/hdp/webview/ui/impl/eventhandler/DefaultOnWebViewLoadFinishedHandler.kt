/*
 * Records a telemetry state when a web view finishes loading. The handler is multibound into the
 * view-model-scoped set of user event handlers, so it receives every user event but acts only on
 * OnWebViewLoadFinished.
 */
package com.galvedex.android.hdp.webview.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventState
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventType
import com.galvedex.android.re.ui.compose.hdp.event.OnWebViewLoadFinished
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnWebViewLoadFinishedHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        if (event is OnWebViewLoadFinished) {
            // The outcome is passed on through isSuccessful, so a failed load is recorded as well;
            // any other event type has no effect.
            hdpViewModelEventUseCase.addViewModelEventState(HdpTelemetryEventState(HdpTelemetryEventType.WebViewLoaded(event.isSuccessful)))
        }
    }
}
