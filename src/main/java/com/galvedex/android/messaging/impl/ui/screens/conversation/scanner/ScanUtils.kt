/*
 * Provides helpers for the conversation scan. They pull the content state and paging state out of
 * a ConversationUiState, reduce conversation items to their messages, and compare pairs of
 * messages. toIncompleteConversationScan and toCompletedConversationScan move a scan from its
 * input form to the form that carries derived actions. createActionIf and createActionsIf let
 * action rules return an empty list when their condition is false.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation.scanner

import com.galvedex.android.illuminate.util.safeTo
import com.galvedex.android.messaging.impl.ui.model.ConversationItem
import com.galvedex.android.messaging.impl.ui.model.MessageItem
import com.galvedex.android.messaging.impl.ui.model.PagingIndicatorItem
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.impl.ui.model.state.PagingState
import com.galvedex.android.messaging.impl.ui.screens.conversation.ConversationAction
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollState
import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.MessageModel

/**
 * Two messages count as the same only when their localId and delivery status both match. A message
 * that is not Deliverable yields a null status, so two such messages with equal localId still
 * match.
 */
val messagesAreTheSame: (Pair<MessageModel, MessageModel>) -> Boolean =
    { (older, newer) -> older.localId == newer.localId && statusMatches(older.getAsDeliverable(), newer.getAsDeliverable()) }

private val statusMatches: (Deliverable?, Deliverable?) -> Boolean =
    { older, newer -> older?.status == newer?.status }

fun ConversationUiState.getAsContent(): ConversationUiState.Content? =
    this as? ConversationUiState.Content

/**
 * Non-content states, and content with no PagingIndicatorItem, yield PagingState.None. When
 * several indicators are present, only the first one's state is used.
 */
fun ConversationUiState.getPaging(): PagingState =
    (this as? ConversationUiState.Content)?.conversationItemList?.items?.filterIsInstance<PagingIndicatorItem>()?.firstOrNull()?.state
        ?: PagingState.None

/**
 * A non-content state gives an empty item list and an empty message list, but the scroll state is
 * always carried over.
 */
fun ConversationUiState.toIncompleteConversationScan(scrollState: ScrollState): IncompleteConversationScan =
    IncompleteConversationScan(
        uiState = this.getAsContent()?.conversationItemList?.items.orEmpty(),
        messages = this.getAsContent()?.conversationItemList?.items?.messages().orEmpty(),
        scrollState = scrollState
    )

fun IncompleteConversationScan.toCompletedConversationScan(
    actions: List<ConversationAction>,
    pagingState: PagingState
): CompletedConversationScan =
    CompletedConversationScan(
        messages = messages,
        scannedActions = actions,
        scrollState = scrollState,
        paging = pagingState
    )

/**
 * Non-message items such as paging indicators are dropped, and the messages keep their list order.
 */
fun List<ConversationItem>.messages(): List<MessageModel> =
    filterIsInstance<MessageItem>().map { it.message }

/**
 * Pairs the first message of each list using safeTo. An empty list contributes null on its side.
 */
fun latestMessages(left: List<MessageModel>, right: List<MessageModel>) =
    left.firstOrNull() safeTo right.firstOrNull()

fun MessageModel.getAsDeliverable(): Deliverable? = this as? Deliverable

/**
 * The action lambda runs only when the condition is true, so no action is built otherwise. A true
 * condition gives a single-element list.
 */
fun createActionIf(condition: Boolean, action: () -> ConversationAction): List<ConversationAction> =
    if (condition) listOfNotNull(action()) else emptyList()

fun createActionsIf(condition: Boolean, actions: () -> List<ConversationAction>): List<ConversationAction> =
    if (condition) actions() else emptyList()
