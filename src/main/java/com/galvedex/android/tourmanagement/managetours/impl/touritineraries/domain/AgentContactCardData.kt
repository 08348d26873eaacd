package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain

/**
 * @property tagText Tag text shown for the agent
 * @property agentName Agent's name
 * @property agency Agent's agency/company
 * @property agentImageUrl Agent's image URL
 */
data class AgentContactCardData(
    val tagText: String? = null,
    val agentName: String? = null,
    val agency: String? = null,
    val agentImageUrl: String? = null
)
