package com.galvedex.android.messaging.richobject.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/**
 * Enumeration for all relevant Telemetry events within rich objects.
 *
 * Each nested class represents a single event.
 */
class RichObjectTelemetry {
    sealed class Event {

        /**
         * The event to be tracked when a rich object has been rendered.
         *
         * Includes the [RichObjectType] in the custom data.
         */
        data class MessagingRichObjectRendered(private val type: RichObjectType) : ZgIlluminateTelemetryType.Event {

            override val name = RichObjectsTelemetryEventType.MESSAGING_RICH_OBJECT_RENDERED

            /**
             * Evaluated once at construction, so the custom data always comes from the type this
             * event was created with.
             */
            override val customData = type.toCustomData()
        }
    }
}
