/*
 * Builds the data-layer request for the agent contact API from the domain submit action.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.mapper

import com.galvedex.android.listing.agent.shopping.data.remote.model.SubmitAgentContactRequest
import com.galvedex.android.listing.agent.shopping.domain.usecase.AgentContactSubmissionUseCase.Action.SubmitAgentContact

/**
 * Of agentInfo only the agent's UUID is used. The caller supplies source, which may be null and is
 * passed through unchanged.
 */
internal fun SubmitAgentContact.mapToDataModel(source: String?): SubmitAgentContactRequest {
    return SubmitAgentContactRequest(
        agentUuid = agentInfo.agentUuid,
        sellerName = sellerName,
        address = address,
        zpid = zpid,
        phoneNumber = phoneNumber,
        emailAddress = emailAddress,
        source = source,
    )
}
