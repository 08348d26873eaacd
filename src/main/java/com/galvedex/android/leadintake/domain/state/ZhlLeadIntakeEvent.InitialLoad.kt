/*
 * Lead-intake events for the Boltron form view: an initial load, and a page CTA click that carries
 * its ActionType.
 */
package com.galvedex.android.leadintake.domain.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.leadintake.domain.ActionType
import com.galvedex.android.zhl.boltron.formview.BoltronEvent

sealed interface ZhlLeadIntakeEvent : BoltronEvent {
    
    /**
     * Implements BoltronEvent directly rather than ZhlLeadIntakeEvent.
     */
    @StabilityInferred(parameters = 1)
    data object InitialLoad : BoltronEvent

    @StabilityInferred(parameters = 1)
    data class OnPageCtaButtonClick(val actionType: ActionType) : BoltronEvent
}
