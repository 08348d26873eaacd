/*
 * Defines every response the conversation screen can take to an event, as a sealed set so handlers
 * can match it exhaustively with when.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry

/**
 * An action to take in response to an event on the conversation screen.
 */
sealed interface ConversationAction {
    data class Scroll(val index: Int, val position: ScrollPosition, val type: ScrollType) :
        ConversationAction

    /** Show the fast-scroll chip. */
    data object ShowFastScrollChip : ConversationAction

    /** Show the unread messages chip. */
    data object ShowUnreadChip : ConversationAction

    /** Hide the unread messages chip. */
    data object HideUnreadChip : ConversationAction

    /** Request the next page of messages. */
    data object Paginate : ConversationAction

    data class LogTelemetry(val event: MessagingTelemetry.Event) : ConversationAction
    /**
     * Lets a handler report that an event needs no response while still returning an action rather
     * than null.
     */
    data object None : ConversationAction
}
