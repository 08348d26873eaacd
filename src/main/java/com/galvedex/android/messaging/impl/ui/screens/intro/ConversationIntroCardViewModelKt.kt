/*
 * Builds the intro card data from a conversation. It finds the agent participant, turns it into
 * display details, and pairs those with a fixed list of three perks. The result is null when no
 * agent is found, and the view model reports that as Error.
 */
@file:JvmName("ConversationIntroCardViewModelKt")

package com.galvedex.android.messaging.impl.ui.screens.intro

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.messaging.impl.R.string
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantModel.PAAgent

internal fun ConversationModel.toConversationIntroData(): ConversationIntroData? {
    val agent = toPAAgentOrNull() ?: return null
    return ConversationIntroData(
        agent = agent.toAgentDetails(),
        perks = buildAgentPerks(),
    )
}

/**
 * Each participant configuration is checked for a PAAgent. Any other participant type yields null,
 * so the card state becomes Error rather than showing partial agent data.
 */
private fun ConversationModel.toPAAgentOrNull(): PAAgent? = when (val config = participantConfig) {
    is ParticipantConfiguration.Legacy -> config.agent
    is ParticipantConfiguration.Enhanced.Standard -> {
        // Copying the property to a local lets the is-check below smart cast it to PAAgent.
        val other = config.other
        if (other is PAAgent) other else null
    }

    // Only the first participant of a group is considered.
    is ParticipantConfiguration.Enhanced.Group -> config.others.firstOrNull() as? PAAgent
}

/**
 * Rating and review count stay null when the agent has no ratings.
 */
private fun PAAgent.toAgentDetails() = AgentDetails(
    name = fullName,
    imageUrl = avatarUrl,
    affiliation = businessName,
    rating = ratings?.average,
    reviewCount = ratings?.count,
)

/**
 * The perks do not depend on the conversation. The same three icon and text-resource pairs are
 * built on every call, in this order.
 */
private fun buildAgentPerks(): List<AgentIntroPerk> = listOf(
    AgentIntroPerk(
        icon = drawable.ic_cn_homes_filled,
        label = UiText.Resource(string.messaging_agent_perk_show_homes),
    ),
    AgentIntroPerk(
        icon = drawable.ic_cn_yard_sign_filled,
        label = UiText.Resource(string.messaging_agent_perk_guide_buying),
    ),
    AgentIntroPerk(
        icon = drawable.ic_cn_handshake_filled,
        label = UiText.Resource(string.messaging_agent_perk_negotiate_offers),
    ),
)
