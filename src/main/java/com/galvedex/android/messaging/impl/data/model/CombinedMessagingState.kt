package com.galvedex.android.messaging.impl.data.model

import com.galvedex.android.messaging.pub.model.MessagingChannels

sealed interface CombinedMessagingState {
    data object LoadingEligibility : CombinedMessagingState
    data object LoggedOut : CombinedMessagingState
    data object NotEligible : CombinedMessagingState

    /**
     * State with unread message count.
     */
    sealed interface WithCount : CombinedMessagingState {
        val unreadCount: Int
    }

    /**
     * Only Active states carry channels; WithCount alone guarantees just an unread count.
     */
    sealed interface Active : WithCount {
        val channels: MessagingChannels
    }

    data class Eligible(
        override val channels: MessagingChannels,
        override val unreadCount: Int
    ) : Active

    data class RequiresSuggestUpgrade(
        override val channels: MessagingChannels,
        override val unreadCount: Int
    ) : Active

    /**
     * Keeps the unread count but has no channels, so it is WithCount without being Active.
     */
    data class RequiresForceUpgrade(
        override val unreadCount: Int
    ) : WithCount

    data class Errored(
        val error: Throwable
    ) : CombinedMessagingState
}

/**
 * The state as one that carries an unread count, or null when it has none.
 */
fun CombinedMessagingState.asWithCount(): CombinedMessagingState.WithCount? = this as? CombinedMessagingState.WithCount

/**
 * The state with its unread count left out, so states that differ only in the gleam count
 * compare equal.
 */
fun CombinedMessagingState.distinctKeyIgnoringGleam(): Any = when (this) {
    is CombinedMessagingState.Eligible -> copy(unreadCount = 0)
    is CombinedMessagingState.RequiresSuggestUpgrade -> copy(unreadCount = 0)
    is CombinedMessagingState.RequiresForceUpgrade -> copy(unreadCount = 0)
    else -> this
}
