package com.galvedex.android.listing.agent.shopping.domain.observer

import kotlinx.coroutines.flow.Flow

/**
 * Defines contracts for observing the state of the listing agent shopping module.
 *
 * This interface exposes a flow of [ListingAgentShoppingModuleState] instances that represent the
 * current status of the shopping module.
 */
interface ListingAgentShoppingModuleObserver {

    /**
     * Represents the state of the listing agent shopping module.
     */
    sealed interface ListingAgentShoppingModuleState {

        /**
         * Indicates that the listing agent shopping module is currently loading agents.
         */
        data object LoadingAgents : ListingAgentShoppingModuleState

        /**
         * Indicates that the agent loading request was successful and data is available.
         */
        data object AgentsRequestSuccess : ListingAgentShoppingModuleState

        /**
         * Indicates that an error occurred while attempting to load agent data.
         */
        data object AgentsRequestError : ListingAgentShoppingModuleState

        /**
         * Represents the idle state of the listing agent shopping module.
         */
        data object Idle : ListingAgentShoppingModuleState

        /**
         * Represents the initializing state of the listing agent shopping module.
         */
        data object Initializing : ListingAgentShoppingModuleState
    }

    /**
     * A flow of [ListingAgentShoppingModuleState] that can be observed to track the current state of
     * the shopping module.
     */
    val requestStatus: Flow<ListingAgentShoppingModuleState>
}
