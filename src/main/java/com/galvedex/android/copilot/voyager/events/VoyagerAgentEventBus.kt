/*
 * Contract for the agent event exchange: callers collect user events from a shared flow and
 * publish agent events into it.
 */
package com.galvedex.android.copilot.voyager.events

import com.galvedex.android.copilot.voyager.events.agent.VoyagerAgentEvent
import com.galvedex.android.copilot.voyager.events.user.VoyagerUserEvent

import kotlinx.coroutines.flow.SharedFlow

interface VoyagerAgentEventBus {
    val userEvents: SharedFlow<VoyagerUserEvent>

    fun publishAgentEvent(event: VoyagerAgentEvent)
}
