/*
 * Handles the event that replaces the affordability part of the domain by writing the new domain
 * to the repository and then queueing a snackbar with the event's success string resource. It is
 * contributed into a multibound set of default handlers for the compose view-model scope.
 */
package com.galvedex.android.hdp.affordability.ui.impl.eventhandlers

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.affordability.ui.event.AffordabilityHDPEvent
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import javax.inject.Inject

@ContributesMultibinding(
    scope = AnvilHdpComposeViewModelScope::class
)
class DefaultOnUpdateAffordabilityDomainHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows
) : DefaultHdpUserEventHandler {
    override suspend fun handle(event: HdpUserEvent) {
        // Events of any other type return here without touching the repository or the snackbar
        // flow.
        val domainEvent = event as? AffordabilityHDPEvent.OnUpdateAffordabilityDomain ?: return

        // The snackbar is queued only after this call returns, so if it throws, no success message
        // is shown.
        hdpRepository.updateDomainPart(domainEvent.updatedAffordabilityDomain)
        hdpEventSharedDataFlows.addHdpViewModelEventState(
            HdpSnackbarEventState(
                HdpSnackbarMessageType.StringResMessage(domainEvent.successSnackBarMsgResId)
            )
        )
    }
}
