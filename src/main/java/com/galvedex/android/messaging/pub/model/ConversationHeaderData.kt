package com.galvedex.android.messaging.pub.model

/**
 * What a conversation's header shows, chosen by its participant configuration: nothing, the legacy
 * agent intro, the intro of the one other participant, or the group intro.
 */
sealed interface ConversationHeaderData {
    data object None : ConversationHeaderData

    data class LegacyIntro(val agent: ParticipantModel.PAAgent) : ConversationHeaderData

    data class StandardIntro(val other: NonSystemNonUserParticipant) : ConversationHeaderData

    data class GroupIntro(val participantConfig: ParticipantConfiguration.Enhanced.Group) : ConversationHeaderData {
        val others: List<NonSystemNonUserParticipant>
            get() = participantConfig.others
    }
}

/**
 * The header for this configuration; a missing configuration has no header.
 */
fun ParticipantConfiguration?.toConversationHeaderData(): ConversationHeaderData =
    when (this) {
        is ParticipantConfiguration.Legacy -> ConversationHeaderData.LegacyIntro(agent)
        is ParticipantConfiguration.Enhanced.Standard -> ConversationHeaderData.StandardIntro(other)
        is ParticipantConfiguration.Enhanced.Group -> ConversationHeaderData.GroupIntro(this)
        else -> ConversationHeaderData.None
    }
