/*
 * Models the states the conversation top bar can show: Loading, None, and three header variants.
 * Each header pairs a different participant configuration kind with a supportActionState from
 * WithSupportAction, which defaults to OptionsMenuAction.
 */
package com.galvedex.android.messaging.impl.ui.model

import com.galvedex.android.messaging.pub.model.ParticipantConfiguration

/**
 * Content that drives the conversation top bar.
 */
sealed interface ConversationTopBarContent {
    /** Loading state. */
    data object Loading : ConversationTopBarContent
    /**
     * Carries no participant data; titleClickAction treats it like Loading and returns
     * TitleClickAction.None.
     */
    data object None : ConversationTopBarContent

    /** 1:1 standard header. */
    data class StandardHeader(
        val participantConfig: ParticipantConfiguration.Enhanced.Standard,
        override val supportActionState: ConversationSupportAction = ConversationSupportAction.OptionsMenuAction,
    ) : ConversationTopBarContent, WithSupportAction

    /** Group header. Uses [ParticipantConfiguration.Enhanced.Group]. */
    data class GroupHeader(
        val participantConfig: ParticipantConfiguration.Enhanced.Group,
        override val supportActionState: ConversationSupportAction = ConversationSupportAction.OptionsMenuAction,
    ) : ConversationTopBarContent, WithSupportAction

    /** Legacy participant header. */
    data class LegacyParticipantHeader(
        val participantConfig: ParticipantConfiguration.Legacy,
        override val supportActionState: ConversationSupportAction = ConversationSupportAction.OptionsMenuAction,
    ) : ConversationTopBarContent, WithSupportAction
}
