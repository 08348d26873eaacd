package com.galvedex.android.messaging.impl.ui.screens.conversation.scanner

import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.impl.ui.screens.conversation.ConversationAction
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollState
import com.galvedex.android.messaging.pub.model.ParticipantId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/**
 * Transforms the current OK ConversationUiState into a completed ConversationUiState by taking the previous CompletedConversationState into account.
 * @param userId The id of the current user (myself)
 * @return A flow of CompletedConversationUiStates that have been scanned for actions
 */
fun Flow<Pair<ConversationUiState, ScrollState>>.scanConversation(userId: ParticipantId): Flow<CompletedConversationScan> =
    scan(startingConversationScan) { completedConversationScan, (conversationUiState, scrollState) ->
        val incompleteConversationScan = conversationUiState.toIncompleteConversationScan(
            scrollState
        )
        // A non-content state yields no actions and, from the helpers, empty messages and
        // PagingState.None. Its result still becomes the previous scan for the next emission.
        incompleteConversationScan.toCompletedConversationScan(
            conversationUiState.getAsContent()?.let {
                // For the first state, the previous scan is startingConversationScan, which scan
                // also emits before any upstream value arrives.
                determineActions(
                    completedConversationScan,
                    incompleteConversationScan,
                    userId
                )
            }.orEmpty(),
            pagingState = conversationUiState.getPaging()
        )
    }

/**
 * Every generator gets the same previous and current scan. Their results are joined in
 * actionGenerators order, so reordering that list reorders the actions.
 */
private fun determineActions(
    previousScan: CompletedConversationScan,
    currentScan: IncompleteConversationScan,
    userId: ParticipantId
): List<ConversationAction> =
    actionGenerators.flatMap { actionGenerator ->
        actionGenerator(
            previousScan,
            currentScan,
            userId
        )
    }
