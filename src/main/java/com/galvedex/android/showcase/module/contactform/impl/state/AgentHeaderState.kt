package com.galvedex.android.showcase.module.contactform.impl.state

import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubProvider
import com.galvedex.android.professionalprofile.profilehub.ProfessionalProfileHubState

/** The header above the form's fields. */
sealed interface AgentHeaderState

/** The listing agent's photo, name and phone. */
data class SellerAgentHeaderState(
    val agentName: String,
    val agentImageUrl: String?,
    val phoneNumber: String?,
) : AgentHeaderState

/** The agent's profile hub, drawn by its provider. */
data class AgentProfileHubState(
    val professionalProfileHubState: ProfessionalProfileHubState,
    val professionalProfileHubProvider: ProfessionalProfileHubProvider,
) : AgentHeaderState
