package com.galvedex.android.showcase.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The showcase listing's agent, as the page's agent-info part: who the agent is, their brokerage and
 * how to reach them.
 */
data class AgentInfoDto(
    val agentId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val brokerageName: String? = null,
    val brokerageImageUrl: String? = null,
    val agentImageUrl: String? = null,
    val businessDescription: String? = null,
    val dreNumber: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null,
) : DomainPart
