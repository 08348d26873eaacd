/*
 * Maps an ActionEvent to a VoyagerAgentEvent by copying the name and parameter JSON from the
 * event's data.
 */
package com.galvedex.android.copilot.voyager.data

import com.galvedex.android.copilot.voyager.data.action.ActionEvent
import com.galvedex.android.copilot.voyager.events.agent.VoyagerAgentEvent
import javax.inject.Inject

class ActionEventAdapter @Inject constructor() {
    fun toVoyagerAgentEvent(event: ActionEvent): VoyagerAgentEvent? {

        // An event with no data yields no agent event, and a null name becomes an empty string.
        return if (event.data != null) {
            VoyagerAgentEvent(
                event.data?.name ?: "",
                event.data?.paramsJson,
            )
        } else {
            null
        }
    }
}
