/*
 * Extracts the agent record from the Showcase agent fragment into an AgentInfoDto, and is one of
 * the builders Anvil collects into the app-scoped set of ShowcasePrimaryDomainPartBuilder.
 */
package com.galvedex.android.showcase.module.repository.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.domain.AgentInfoDto
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class
)
class AgentInfoDtoBuilder @Inject constructor() : ShowcasePrimaryDomainPartBuilder {

    override suspend fun build(data: ShowcaseHDPQuery.Data?): AgentInfoDto? {
        // Returns null when data, showcase, the agent fragment or the agent itself is null;
        // otherwise fields are copied unchanged, with brokeragePhotoUrl, agentPhotoUrl,
        // description and dre renamed to brokerageImageUrl, agentImageUrl, businessDescription and
        // dreNumber.
        return data?.showcase?.showcaseAgentFragment?.showingTimePlusAgent?.let { showingTimePlusAgent ->
            AgentInfoDto(
                agentId = showingTimePlusAgent.agentId,
                firstName = showingTimePlusAgent.firstName,
                lastName = showingTimePlusAgent.lastName,
                brokerageName = showingTimePlusAgent.brokerageName,
                brokerageImageUrl = showingTimePlusAgent.brokeragePhotoUrl,
                agentImageUrl = showingTimePlusAgent.agentPhotoUrl,
                businessDescription = showingTimePlusAgent.description,
                dreNumber = showingTimePlusAgent.dre,
                phoneNumber = showingTimePlusAgent.phone,
                emailAddress = showingTimePlusAgent.email
            )
        }
    }
}
