package com.galvedex.android.zhl.telemetry.types

/**
 * Used to associate standard events with a well known event name for zhl telemetry. If you have an event that does not
 * fit into the standard event types below, you should define your own custom name and type to avoid collisions with other developers.
 */
sealed class ZHLStandardEvent : ZHLEvent {
    /**
     * customData is part of equals and hashCode, and logging adds entries to it, so an event
     * compares differently after it is logged.
     */
    data class Impression(
        override val name: String,
        override val customData: MutableMap<String, Any> = mutableMapOf()
    ) : ZHLStandardEvent()

    data class Interaction(
        override val name: String,
        override val customData: MutableMap<String, Any> = mutableMapOf()
    ) : ZHLStandardEvent()
}
