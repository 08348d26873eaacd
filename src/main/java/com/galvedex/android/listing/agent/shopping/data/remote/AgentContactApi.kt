/*
 * Declares the suspending call that submits a contact request to an agent, returning a
 * ListingAgentApiResult parameterised by AgentContactResult and ListingAgentApiError.
 */
package com.galvedex.android.listing.agent.shopping.data.remote

import com.galvedex.android.listing.agent.shopping.data.remote.model.AgentContactResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiError
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.SubmitAgentContactRequest

/**
 * The server call that sends a contact request to an agent.
 */
interface AgentContactApi {
    /**
     * It is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun submitContact(input: SubmitAgentContactRequest): ListingAgentApiResult<AgentContactResult, ListingAgentApiError>
}
