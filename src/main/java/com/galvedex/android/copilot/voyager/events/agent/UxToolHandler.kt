package com.galvedex.android.copilot.voyager.events.agent

/**
 * An event handler that handles an [VoyagerAgentEvent] based on the [VoyagerAgentEvent.type].
 */
interface UxToolHandler {
    /**
     * Compared with VoyagerAgentEvent.type to pick the handler.
     */
    val name: String

    /**
     * Receives the event params unchanged. They may be null.
     */
    fun handle(uxToolParams: Any?)
}
