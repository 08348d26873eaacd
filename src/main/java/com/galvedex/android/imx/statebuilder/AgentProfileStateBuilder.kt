/*
 * Turns loaded IMX data into an agent profile state, or null when no agent or agent name is
 * present.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.AgentProfileState

class AgentProfileStateBuilder {
    fun build(imxData: ImxData.Success): AgentProfileState? {
        // A missing agent yields no profile.
        val agent = imxData.agent
            ?: return null
        // An agent without a name also yields no profile, even if other fields are set.
        val agentName = agent.agentName
            ?: return null

        return AgentProfileState(
            name = agentName,
            avatarUrl = agent.profilePhotoUrl,
            profileUrl = agent.profileUrl,
            brokerageName = agent.brokerName,
            isPremierAgent = agent.isPremierAgent,
            encodedZuid = agent.encodedZuid,
        )
    }
}
