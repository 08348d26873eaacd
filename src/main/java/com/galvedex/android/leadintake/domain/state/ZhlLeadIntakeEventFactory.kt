/*
 * Turns Boltron action strings into lead-intake events for the form view.
 */
package com.galvedex.android.leadintake.domain.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.leadintake.domain.ActionType
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.EventFactory

@StabilityInferred(parameters = 1)
class ZhlLeadIntakeEventFactory : EventFactory {

    override fun createEvent(actionType: String, metadata: Map<String, Any?>): BoltronEvent {
        // Matching ignores case, so "back" gives a click with PREVIOUS. Any other string, empty
        // included, falls back to InitialLoad, and metadata is never read.
        return when (actionType.uppercase()) {
            "NEXT" -> ZhlLeadIntakeEvent.OnPageCtaButtonClick(ActionType.NEXT)
            "BACK" -> ZhlLeadIntakeEvent.OnPageCtaButtonClick(ActionType.PREVIOUS)
            else -> ZhlLeadIntakeEvent.InitialLoad
        }
    }

    private companion object
}
