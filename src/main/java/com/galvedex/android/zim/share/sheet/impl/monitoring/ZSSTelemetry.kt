/*
 * Sends share-sheet telemetry through the injected Telemetry. It covers display and non-display
 * events, one interaction event per state/event pair enriched by the data producer, and thrown
 * errors tagged with their source. Each call logs at once, and the class holds no state of its
 * own.
 */
package com.galvedex.android.zim.share.sheet.impl.monitoring

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSEvent
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSState

class ZSSTelemetry(
    private val telemetry: Telemetry,
    private val customDataProducer: ZSSTelemetryEventDataProducer,
) {
    fun trackBottomSheetDisplayed(conversationsNumber: Int) {
        telemetry.logEvent(
            event = Telemetry.Event(
                eventName = ZSSTelemetryEvent.BottomSheetDisplayed.eventName,
                customData = mapOf(
                    "ConversationsNumber" to conversationsNumber
                )
            )
        )
    }

    /**
     * Caller data is added after "Reason", and Kotlin map plus keeps the right-hand value, so a
     * caller key "Reason" would replace the enum name.
     */
    fun trackBottomSheetNotDisplayed(reason: ZSSTelemetryReason, customData: Map<String, Any?> = emptyMap()) {
        telemetry.logEvent(
            event = Telemetry.Event(
                eventName = ZSSTelemetryEvent.BottomSheetNotDisplayed.eventName,
                customData = mapOf("Reason" to reason.name) + customData
            )
        )
    }

    /**
     * "State" and "EventType" are runtime simple class names. The producer's map is added last, so
     * its keys win on any collision.
     */
    fun trackInteraction(state: ZSSState, event: ZSSEvent) {
        telemetry.logEvent(
            event = Telemetry.Event(
                eventName = ZSSTelemetryEvent.EventReceived.eventName,
                customData = mapOf(
                    "State" to state::class.java.simpleName,
                    "EventType" to event.javaClass.simpleName,
                ) + customDataProducer.getStateEventData(state, event)
            )
        )
    }

    fun trackError(source: ZSSTelemetrySource, error: Throwable) {
        telemetry.logThrowable(Telemetry.Throwable(error, mapOf("Source" to source.name)))
    }
}
