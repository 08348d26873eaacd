package com.galvedex.android.invitation.impl.ui.model.container

/**
 * The inviting agent's card: name and brokerage (the subtitle), photo and top-agent badge, rating,
 * and the titled bullets about working with the agent.
 */
data class InviteAcceptanceAgentIntroData(
    override val name: String,
    val profileImageUrl: String?,
    override val descriptionTitle: String,
    override val descriptionBody: List<InviteAcceptanceBulletPoint>,
    val topAgentBadgeUrl: String?,
    override val subtitle: String,
    val averageRating: String,
    val ratingCount: String,
) : InviteAcceptancePersonaIntroData
