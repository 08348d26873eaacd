package com.galvedex.android.showcase.module.professionalinfo.impl.state

import com.galvedex.android.showcase.module.professionalprofile.ShowcaseProfessionalProfileSheetProvider

/**
 * State for the Showcase Agent Info Card.
 *
 * @property name full name of the agent
 * @property brokerageOrCommunityName name of the agent's brokerage or community association name
 * @property imageUrl url of the agent's profile / community logo
 * @property zpid zpid of the property associated with the agent
 * @property brokerageImageUrl url of the brokerage logo, if available
 * @property showcaseProfessionalProfileSheetProvider object responsible for showing the agent profile sheet
 * @property showcaseDemoName name of the ShowcaseDemo, if available
 * @property isBuilderShowcase whether the showcase demo is built by a builder, if available
 */
data class AgentInfoState(
    val name: String,
    val brokerageOrCommunityName: String,
    private val imageUrl: String?,
    val zpid: Int?,
    val brokerageImageUrl: String?,
    val showcaseProfessionalProfileSheetProvider: ShowcaseProfessionalProfileSheetProvider,
    val showcaseDemoName: String?,
    val isBuilderShowcase: Boolean,
)
