/*
 * Answers the cancel-relationship event by queuing a ReloadHdp navigation state on the shared
 * view-model use case. Anvil adds this handler to the multibound set of DefaultHdpUserEventHandler
 * in the HDP compose view-model scope.
 */
package com.galvedex.android.touring.myagent.inlinecontactform.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.touring.myagent.inlinecontactform.event.OnCancelMyAgentRelationship
import javax.inject.Inject

@ContributesMultibinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
class DefaultOnCancelMyAgentRelationshipHandler @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        // Handlers in the multibound set can be given events of any type, so every other event
        // returns here with no effect.
        if (event !is OnCancelMyAgentRelationship) return

        // Uses a fresh ReloadHdp instance for each cancel event.
        hdpViewModelEventUseCase.addNavigationState(ReloadHdp())
    }
}
