/*
 * Converts a nullable showcase agent GraphQL fragment into the domain AgentInfo by copying the
 * fields of its nested agent.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.AgentInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragment
import javax.inject.Inject

class AgentInfoBuilder @Inject constructor() {

    /**
     * Returns null if the fragment or its showingTimePlusAgent is null; brokeragePhotoUrl,
     * agentPhotoUrl and phone go into fields with other names.
     */
    fun convertAgentInfo(agentInfo: ShowcaseAgentFragment?): AgentInfo? = agentInfo?.showingTimePlusAgent?.let {
        AgentInfo(
            agentId = it.agentId,
            firstName = it.firstName,
            lastName = it.lastName,
            brokerageName = it.brokerageName,
            brokerageImageUrl = it.brokeragePhotoUrl,
            agentImageUrl = it.agentPhotoUrl,
            businessDescription = it.description,
            dreNumber = it.dre,
            phoneNumber = it.phone,
            emailAddress = it.email,
        )
    }
}
