package com.galvedex.android.listing.agent.shopping.domain.usecase

import com.galvedex.android.listing.agent.shopping.domain.model.ListingAgent
import kotlinx.coroutines.flow.Flow

/**
 * Represents a use case responsible for fetching a list of [ListingAgent] based on the provided action.
 * This use case obtains the agent data.
 */
interface ListingAgentShoppingUseCase {

    /**
     * Fetches a list of [ListingAgent] based on the provided [action] and returns a flow to observe the result.
     *
     * @param action The action containing the parameters needed to fetch the agents.
     * @return A [Flow] emitting the [Result] of the operation, which could be a success containing the
     * list of agents, an error, or an in-progress state.
     */
    fun get(action: Action.FetchListingAgent): Flow<Result>

    /**
     * Groups the actions handled by this use case.
     */
    interface Action {
        // Parameters for one agent fetch. Unlike the contact submission Error, this use case's
        // Error result carries neither this action nor a message. A caller that wants to retry
        // must therefore keep the action itself. As a data class, an equal zpid and locationName
        // give equal actions.
        data class FetchListingAgent(
            val zpid: Int,
            val locationName: String
        )
    }

    /**
     * Represents the possible results of fetching listing agents in the [ListingAgentShoppingUseCase].
     */
    sealed interface Result {

        /**
         * Represents the result state when no agents are available.
         */
        data object None : Result

        /**
         * Represents the result state when the agents are being fetched.
         */
        data object InProgress : Result

        /**
         * Represents the result state when an error occurs while fetching agents.
         */
        data object Error : Result

        /**
         * Represents the successful result state, containing the list of agents.
         */
        data class Success(val data: List<ListingAgent>) : Result
    }
}
