/*
 * Maps an optional showing-time agent fragment to an Agent, or to null when it is absent, and
 * builds the agent's display name from the first and last names.
 */
package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment
import com.galvedex.android.imx.model.Agent

/**
 * Present a model from [ImxShowingTimeAgentFragment] in a more easily-consumable state.
 */
class ImxShowingTimeAgentFragmentBuilder @Inject constructor() {
    fun convertImxShowingTimeAgentFragment(
        imxShowingTimeAgentFragment: ImxShowingTimeAgentFragment?,
    ): Agent? {
        val showingTimePlusAgent = imxShowingTimeAgentFragment?.showingTimePlusAgent
        return showingTimePlusAgent?.let {
            Agent(
                agentName = it.getFullName(),
                brokerName = it.brokerageName,
                profilePhotoUrl = it.agentPhotoUrl,
            )
        }
    }

    /**
     * Null parts are dropped, so both null gives null; blank parts are kept and the final trim
     * removes the extra space, so "Ann" and "  " give "Ann".
     */
    private fun ImxShowingTimeAgentFragment.ShowingTimePlusAgent.getFullName(): String? =
        listOfNotNull(firstName?.trim(), lastName?.trim())
            .ifEmpty { null }
            ?.joinToString(separator = " ")
            ?.trim()
}
