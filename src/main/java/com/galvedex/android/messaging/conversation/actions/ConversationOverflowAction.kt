package com.galvedex.android.messaging.conversation.actions

import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantModel

/**
 * An action the overflow menu of a conversation offers: archiving it (with the configuration whose
 * other participant the confirmation names), opening the agent's profile, or managing tours.
 */
sealed interface ConversationOverflowAction {
    data class Archive(
        val participantConfiguration: ParticipantConfiguration.Enhanced.Standard,
    ) : ConversationOverflowAction

    data class ViewAgentProfile(val agent: ParticipantModel.PAAgent) : ConversationOverflowAction

    data object ManageTours : ConversationOverflowAction
}
