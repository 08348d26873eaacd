package com.galvedex.android.listing.agent.shopping.domain.usecase

import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import kotlinx.coroutines.flow.Flow

/**
 * Use case for [submit] an agent's contact details.
 * This use case handles the submission process and emits the [Result] of the operation.
 */
interface AgentContactSubmissionUseCase {

    /**
     * Submits [Action.SubmitAgentContact] details for an agent and emits the [Result].
     *
     * @param agentContact Contact information for submission.
     */
    fun submit(agentContact: Action.SubmitAgentContact): Flow<Result>

    /**
     * Groups the actions handled by this use case.
     */
    interface Action {
        // Carries everything one contact submission needs. Its agentInfo is what both Success and
        // Error hand back, so the caller can tie a result to the agent it was sent for, even when
        // agentName and agentPhotoUrl are null. As a data class, two submissions with identical
        // fields compare equal, which matters to anything that compares or deduplicates them.
        data class SubmitAgentContact(
            val agentInfo: AgentInfo,
            val sellerName: String,
            val address: String,
            val zpid: Int,
            val phoneNumber: String,
            val emailAddress: String,
            val surfaceLocation: ListingAgentShoppingHdpState.ListingAgentSurfaceLocation
        )
    }

    /**
     * Holds an agent's id, name, and photo-url.
     */
    data class AgentInfo(
        val agentUuid: String,
        val agentName: String?,
        val agentPhotoUrl: String?
    )

    /**
     * Defines possible outcomes from the submit contact operation.
     */
    sealed interface Result {
        /**
         * The contact submission has not started.
         */
        data object None : Result

        /**
         * The contact submission operation is currently in progress.
         */
        data object InProgress : Result

        /**
         * The contact submission operation was successful.
         *
         * @param agentInfo The [AgentInfo] associated with the submission.
         */
        data class Success(val agentInfo: AgentInfo) : Result

        /**
         * The contact submission operation failed.
         * @param agentInfo The [AgentInfo] associated with the failed submission.
         * @param message Error message for the failed submission.
         */
        data class Error(val agentInfo: AgentInfo, val message: String? = null) : Result
    }
}
