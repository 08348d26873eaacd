/*
 * Holds the agent details and perks that the card shows on success.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

internal data class ConversationIntroData(
    val agent: AgentDetails,
    val perks: List<AgentIntroPerk>,
)
