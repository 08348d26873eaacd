/*
 * Implements AgentContactRepository on top of AgentContactApi, bound app-wide through Anvil. The
 * request goes to the API unchanged, and the API's success or failure is translated into the
 * repository's own result type.
 */
package com.galvedex.android.listing.agent.shopping.data.remote.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.data.remote.AgentContactApi
import com.galvedex.android.listing.agent.shopping.data.remote.AgentContactRepository
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.SubmitAgentContactRequest
import javax.inject.Inject

/**
 * Sends the contact request through the API and reports the server's answer or its error.
 */
@ContributesBinding(AppScope::class)
class AgentContactRepositoryImpl @Inject constructor(
    private val api: AgentContactApi,
) : AgentContactRepository {

    /**
     * The error text is the server's message, or else the Throwable's message. If both are null,
     * Error carries null, so callers need their own fallback text.
     */
    override suspend fun submitAgentContact(request: SubmitAgentContactRequest): AgentContactRepository.Result =
        when (val result = api.submitContact(request)) {
            is ListingAgentApiResult.Success -> AgentContactRepository.Result.Success(result.data)
            is ListingAgentApiResult.Failure ->
                AgentContactRepository.Result.Error(result.error.message ?: result.error.error?.message)
        }
}
