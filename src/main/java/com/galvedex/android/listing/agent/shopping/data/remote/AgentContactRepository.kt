/*
 * Declares how a contact request is submitted: the call gives either the server's
 * AgentContactResult or an Error.
 */
package com.galvedex.android.listing.agent.shopping.data.remote

import com.galvedex.android.listing.agent.shopping.data.remote.model.AgentContactResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.SubmitAgentContactRequest

/**
 * Sends contact requests to agents.
 */
interface AgentContactRepository {

    suspend fun submitAgentContact(request: SubmitAgentContactRequest): Result

    sealed interface Result {
        data class Success(val data: AgentContactResult) : Result

        /**
         * The message is null when neither the server text nor the failure carried one.
         */
        data class Error(val message: String?) : Result
    }
}
