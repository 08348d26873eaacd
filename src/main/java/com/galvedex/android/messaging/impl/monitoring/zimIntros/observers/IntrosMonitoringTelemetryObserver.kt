/*
 * Turns intro monitoring events into telemetry events and logs them through the injected telemetry
 * contract. onEvent filters incoming events first, then the private asTelemetryEvent extension
 * picks the telemetry type with a when over the sealed interface, and a null result means nothing
 * is logged.
 */
package com.galvedex.android.messaging.impl.monitoring.zimIntros.observers

import com.galvedex.android.illuminate.monitoring.EventObserver
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.messaging.impl.monitoring.zimIntros.IntrosMonitoringEvent
import com.galvedex.android.messaging.impl.monitoring.zimIntros.PageDetailsTracker
import com.galvedex.android.messaging.impl.telemetry.intros.IntrosEvent

class IntrosMonitoringTelemetryObserver(
    private val telemetry: ZgIlluminateTelemetryContract,
): EventObserver<IntrosMonitoringEvent> {

    override fun onEvent(event: IntrosMonitoringEvent) {
        // Events implementing PageDetailsTracker, namely PageViewed and ZimIntroSinglePage, are
        // not passed to the mapping and are not logged here.
        if (event !is PageDetailsTracker) {
            event.asTelemetryEvent()?.let { telemetry.logEvent(it) }
        }
    }

    /**
     * The when has no else branch, so adding a subtype to the sealed interface stops this from
     * compiling until the new subtype is mapped.
     */
    private fun IntrosMonitoringEvent.asTelemetryEvent(): ZgIlluminateTelemetryType.Event? = when(this) {
        is IntrosMonitoringEvent.PageViewed -> {
            IntrosEvent.OnPageViewed(pageNumber, pageName)
        }

        is IntrosMonitoringEvent.ZimIntroCompleted -> {
            IntrosEvent.Completed
        }

        is IntrosMonitoringEvent.ZimIntroShowing -> {
            IntrosEvent.ShowingZimIntros
        }

        is IntrosMonitoringEvent.ZimIntroSinglePage -> {
            IntrosEvent.OnSinglePageIntro(pageNumber, pageName)
        }

        // Next and skip clicks and the conversation intro map to null, so nothing is logged for them.
        IntrosMonitoringEvent.ZimIntroNextClicked, IntrosMonitoringEvent.ZimIntroSkipClicked,
        IntrosMonitoringEvent.ConversationIntroShowing -> null
    }
}
