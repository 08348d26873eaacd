/*
 * Forwards IMX monitoring events to Telemetry after adding session metadata. onTelemetryEvent
 * first reports errors to the use case with the session zpid. It then builds an event whose
 * attributes merge the session's zpid, sale status and showcase flag with the caller's extras, and
 * logs it.
 */
package com.galvedex.android.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.imx.ImxSession
import javax.inject.Inject

@ContributesBinding(ImxAnvilScope::class)
class ImxTelemetryRecorderImpl @Inject constructor(
    private val imxSession: ImxSession,
    private val telemetry: Telemetry,
    private val telemetryUseCase: ImxTelemetryUseCase,
) : ImxTelemetryRecorder {

    /**
     * IMX specific Telemetry/monitoring event handler.
     * Will append IMX specific metadata to the event and log it
     */
    override fun onTelemetryEvent(
        eventType: String,
        isError: Boolean,
        attributes: Map<String, Any>
    ) {

        // Only error events notify the use case; non-error events are only logged.
        if (isError) {
            telemetryUseCase.onImxErrorOccurred(imxSession.zpid)
        }

        val event = Telemetry.Event(
            eventType,
            getMonitoringAttributes(imxSession, attributes)
        )

        telemetry.logEvent(event)
    }

    /***
     * get any metadata we want logged with all the monitoring/tracking events
     */
    private fun getMonitoringAttributes(
        imxSession: ImxSession,
        extraAttributes: Map<String, Any>
    ): Map<String, Any> {
        // Extras are added last, so a caller key wins over a session value with the same name:
        // extras {zpid: 5} give an event with zpid 5 whatever the session holds.
        return mapOf(
            "zpid" to imxSession.zpid,
            "saleStatus" to imxSession.homeData.saleStatus,
            "isShowcaseListing" to imxSession.homeData.isShowcaseListing,
        ) + extraAttributes
    }

    companion object
}
