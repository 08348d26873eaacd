/*
 * Holds the result of loading the Agent Finder data: loading, an error with an optional message,
 * or a loaded model.
 */
package com.galvedex.android.agentdirectory.finder.presentation.state

import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel

sealed class AgentFinderModelState {
    object Loading : AgentFinderModelState()

    data class Error(
        private val error: String?
    ) : AgentFinderModelState()

    data class Success(
        val model: AgentFinderModel
    ) : AgentFinderModelState()
}
