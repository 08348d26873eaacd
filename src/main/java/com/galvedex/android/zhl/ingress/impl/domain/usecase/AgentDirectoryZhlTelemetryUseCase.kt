/*
 * Wraps the agent finder telemetry tracker for the two ZHL ingress signals: a plain event when the
 * ingress point is rendered, and a logged exception when fetching it fails. Callers pass only an
 * error message, and the fixed failure type and project attributes are filled in here.
 */
package com.galvedex.android.zhl.ingress.impl.domain.usecase

import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryAttributes
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryEvent
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryFailure
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryTracker
import javax.inject.Inject

class AgentDirectoryZhlTelemetryUseCase @Inject constructor(
    private val telemetryTracker: AgentFinderTelemetryTracker,
) {
    fun trackZhlIngressPointRendered() {
        telemetryTracker.track(AgentFinderTelemetryEvent.AgentFinderZHLIngressPointRendered)
    }

    fun trackFetchZhlIngressPointError(errorMessage: String) {
        // A new Exception with a fixed message is built on each call, so its stack trace is
        // captured here. The map carries the failure type, the caller's reason and the project
        // name.
        telemetryTracker.logException(
            Exception("FetchZhlIngressPointFailure"),
            mapOf(
                AgentFinderTelemetryAttributes.CfeErrorType.attr to AgentFinderTelemetryFailure.FetchZHLIngressPointFailure,
                AgentFinderTelemetryAttributes.CfeErrorReason.attr to errorMessage,
                AgentFinderTelemetryAttributes.CfeProject.attr to AgentFinderTelemetryAttributes.ProjectName.attr,
            ),
        )
    }
}
