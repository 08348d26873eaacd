package com.galvedex.android.messaging.impl.ui.screens.conversation.scanner

import com.galvedex.android.messaging.impl.ui.model.PagingIndicatorItem
import com.galvedex.android.messaging.impl.ui.model.state.PagingState
import com.galvedex.android.messaging.impl.ui.screens.conversation.ConversationAction
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollPosition
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollState
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollType
import com.galvedex.android.messaging.pub.model.ParticipantId

/**
 * Finds the actions one change of the conversation asks for, from the previous scan, the current
 * state and the user's own participant id.
 */
typealias ActionGenerator =
    (previousScan: CompletedConversationScan, currentScan: IncompleteConversationScan, userId: ParticipantId) -> List<ConversationAction>

/**
 * A new latest message: the newest message differs from the previous scan's newest (a new local
 * id, or a delivery status change of the same message is not new).
 */
private fun hasNewLatestMessage(previousScan: CompletedConversationScan, currentScan: IncompleteConversationScan): Boolean {
    val latest = currentScan.messages.firstOrNull() ?: return false
    val previousLatest = previousScan.messages.firstOrNull() ?: return false
    return latest.localId != previousLatest.localId
}

/** The user's own new message scrolls to it, wherever the list is. */
private val scrollToOwnNewMessage: ActionGenerator = { previousScan, currentScan, userId ->
    createActionIf(
        hasNewLatestMessage(previousScan, currentScan) && currentScan.messages.first().senderId == userId
    ) { ConversationAction.Scroll(0, ScrollPosition.Start, ScrollType.Animate) }
}

/**
 * Someone else's new message: followed when the newest messages are showing, otherwise announced
 * by the unread chip.
 */
private val followOrAnnounceNewMessage: ActionGenerator = { previousScan, currentScan, userId ->
    createActionIf(
        hasNewLatestMessage(previousScan, currentScan) && currentScan.messages.first().senderId != userId
    ) {
        if (currentScan.scrollState.isAnchored) {
            ConversationAction.Scroll(0, ScrollPosition.Start, ScrollType.Animate)
        } else {
            ConversationAction.ShowUnreadChip
        }
    }
}

/** Reaching the newest messages hides the unread chip; leaving them offers the fast-scroll chip. */
private val chipOnScroll: ActionGenerator = { previousScan, currentScan, _ ->
    val scrolled = previousScan.scrollState != currentScan.scrollState
    createActionIf(scrolled && currentScan.scrollState.isAnchored) { ConversationAction.HideUnreadChip } +
        createActionIf(
            scrolled && previousScan.scrollState.isAnchored && currentScan.scrollState == ScrollState.Middle
        ) { ConversationAction.ShowFastScrollChip }
}

/** Reaching the oldest loaded message asks for the next page while one can be asked for. */
private val paginateAtTop: ActionGenerator = { previousScan, currentScan, _ ->
    createActionIf(
        previousScan.scrollState != ScrollState.Top &&
            currentScan.scrollState == ScrollState.Top &&
            currentScan.uiState.filterIsInstance<PagingIndicatorItem>().firstOrNull()?.state is PagingState.Idle
    ) { ConversationAction.Paginate }
}

/** The generators run on every scan, in this order. */
internal val actionGenerators: List<ActionGenerator> = listOf(
    scrollToOwnNewMessage,
    followOrAnnounceNewMessage,
    chipOnScroll,
    paginateAtTop,
)
