/*
 * Renders a conversation as a bottom-up LazyColumn built from a sorted item list, and pins a
 * second copy of the assist chips over the top of the list whenever the in-list chips row is not
 * fully on screen. ConversationListContainer turns each item into a keyed lazy item with a content
 * type. ConversationLazyColumn stacks the list and the overlay in one Box, and both use the same
 * LazyListState. The overlay finds the chips row by its contentType, so both places must produce
 * the same class-name string. Scroll position goes out through onScrollStateChange, and incoming
 * scroll events jump the list to an index without animation.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.text.resolve
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.util.safeclick.TakeFirstSafeClickListener
import com.galvedex.android.messaging.impl.ui.components.conversation.header.ConversationHeader
import com.galvedex.android.messaging.impl.ui.components.conversation.header.stableKey
import com.galvedex.android.messaging.impl.ui.components.conversation.header.chips.ConversationHeaderAssistChips
import com.galvedex.android.messaging.impl.ui.components.conversation.pagination.PagingIndicator
import com.galvedex.android.messaging.impl.ui.model.ConversationHeaderAssistChipsItem
import com.galvedex.android.messaging.impl.ui.model.ConversationHeaderItem
import com.galvedex.android.messaging.impl.ui.model.DateDividerItem
import com.galvedex.android.messaging.impl.ui.model.FormattedDates
import com.galvedex.android.messaging.impl.ui.model.MessageItem
import com.galvedex.android.messaging.impl.ui.model.PagingIndicatorItem
import com.galvedex.android.messaging.impl.ui.model.SortedConversationItemList
import com.galvedex.android.messaging.impl.ui.replies.MessagingAddOnsUiState
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollEvent
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollState
import com.galvedex.android.messaging.impl.util.scroll
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.ParticipantModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the overlay only when the list holds a chips item and that row is not fully inside the
 * viewport, whether it is off screen or only clipped.
 */
@Composable
private fun ConversationAssistChipsOverlay(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    conversationItemList: SortedConversationItemList,
    onManageToursClick: () -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // 1. Find the data
    val data = remember(conversationItemList) {
        // Recomputed only when conversationItemList changes. Only the first chips item is used,
        // and with none the result is null, so the overlay never draws.
        conversationItemList.items
            .filterIsInstance<ConversationHeaderAssistChipsItem>()
            .firstOrNull()
            ?.data
    }

    // 2. Check visibility using the content type
    val chipsVisible by remember {
        // derivedStateOf reads layoutInfo on every scroll frame, but it only triggers
        // recomposition when the resulting Boolean flips.
        derivedStateOf {
            // This must equal the contentType that ConversationListContainer gives the chips item,
            // which is item::class.simpleName. If the two differ, the row is never found and the
            // overlay stays shown whenever data exists.
            val targetKey = ConversationHeaderAssistChipsItem::class.simpleName

            val layoutInfo = lazyListState.layoutInfo
            val viewportStart = layoutInfo.viewportStartOffset
            val viewportEnd = layoutInfo.viewportEndOffset

            // Find the item by its contentType
            val targetItem = layoutInfo.visibleItemsInfo.firstOrNull {
                it.contentType == targetKey
            } ?: return@derivedStateOf false // If data-dependent items are missing, treat as !visible

            val itemStart = targetItem.offset
            val itemEnd = targetItem.offset + targetItem.size

            // A clipped row counts as hidden. For example, with a viewport of 0..1000 and an item
            // at offset 950 of size 100, itemEnd is 1050 > 1000, so this returns false and the
            // overlay appears.
            itemStart >= viewportStart && itemEnd <= viewportEnd
        }
    }

    // 3. If not visible, render it as an overlay
    if (data != null && !chipsVisible) {
        // The listener is remembered so its state survives recomposition. Only onManageToursClick
        // passes through it, and onAction is forwarded directly.
        val ts = remember { TakeFirstSafeClickListener(500L) }
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            ConversationHeaderAssistChips(
                data = data,
                onManageToursClick = { ts.invoke(onManageToursClick) },
                onAction = onAction
            )
        }
    }
}

@Composable
fun ConversationLazyColumn(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    conversationItemList: SortedConversationItemList,
    onManageToursClick: () -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    content: LazyListScope.() -> Unit
) {
    Column {
        // The caller's modifier lands on this Box. weight(1f) relies on the enclosing Column scope
        // to give the list all remaining height.
        Box(modifier = modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) {
            // With reverseLayout, index 0 sits at the bottom and later items stack upward. So the
            // visual top is the end of the item list, which the scroll flags below depend on.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                reverseLayout = true,
                content = content
            )
            // Declared after the LazyColumn, so it draws above the list items inside the same Box.
            ConversationAssistChipsOverlay(
                lazyListState = lazyListState,
                conversationItemList = conversationItemList,
                onManageToursClick = onManageToursClick,
                onAction = onAction,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@Composable
fun ConversationListContainer(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    conversationItemList: SortedConversationItemList,
    formattedDates: FormattedDates,
    scrollEvent: StateFlow<ZgIlluminateEventState<ScrollEvent>?>,
    onScrollStateChange: (ScrollState) -> Unit,
    onErrorAction: (MessageErrorAction) -> Unit,
    onManageToursClick: () -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onMessageLongPress: (message: MessageModel, sender: ParticipantModel, anchor: MessagingAddOnsUiState.ActionMenuAnchor) -> Unit
) {
    // Both flags are derived states, so recomposition happens only when they change, not on every
    // scroll offset.
    val reachedPhysicalBottom by rememberReachedPhysicalBottom(lazyListState)
    val reachedPhysicalTop by rememberReachedPhysicalTop(lazyListState)

    ConversationLazyColumn(modifier, lazyListState, conversationItemList, onManageToursClick, onAction) {
        // Anchor spacer at the start of the list
        item { SpacerAnker() }
        // The leading spacer takes lazy index 0, so position k in conversationItemList.items is
        // lazy index k+1. Items are emitted in list order, so the first ones appear lowest on
        // screen.
        for (item in conversationItemList.items) {
            // orEmpty turns a null simpleName into an empty string, so contentType stays non-null.
            val itemType = item::class.simpleName.orEmpty()
            when (item) {
                is ConversationHeaderItem -> item(key = item.stableKey(itemType), contentType = itemType) {
                    ConversationHeader(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Constellation.size.spacing.loose, bottom = Constellation.size.spacing.tighter)
                            .testTag("ConversationScreen-Conversation-Header"),
                        data = item.data,
                        onAction = onAction
                    )
                }

                is ConversationHeaderAssistChipsItem -> item(
                    key = item.stableKey(itemType),
                    contentType = itemType
                ) {
                    // This in-list chips row keeps its own remembered listener, separate from the
                    // overlay's, so the two copies do not share click state.
                    val ts = remember { TakeFirstSafeClickListener(500L) }
                    ConversationHeaderAssistChips(
                        data = item.data,
                        onManageToursClick = { ts.invoke(onManageToursClick) },
                        onAction = onAction
                    )
                }

                is PagingIndicatorItem -> item(key = item::class.simpleName, contentType = itemType) {
                    // The key is the class name, so the list can hold at most one
                    // PagingIndicatorItem; LazyColumn rejects duplicate keys.
                    PagingIndicator(state = item.state)
                }

                is MessageItem -> item(
                    key = item.message.localId.value,
                    contentType = item.message::class.simpleName
                ) {
                    // This item is keyed by the message's localId. Its contentType is the
                    // message's own class name rather than itemType, so different message
                    // subclasses get separate reuse pools.
                    val message = item.message
                    val sender = item.sender
                    // The timestamp is null when formattedDates has no entry for this message id,
                    // and it is passed through as is.
                    val formattedTimestamp = formattedDates.messageTimestamps[message.id]

                    Box(
                        modifier = Modifier.padding(vertical = Constellation.size.spacing.layout.tightest),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Tapped URLs are wrapped in a ZgIlluminateHubNavAction.Url and sent
                        // through the same onAction used by headers and chips.
                        MessageItem(
                            message = message,
                            sender = sender,
                            text = formattedTimestamp,
                            onErrorAction = onErrorAction,
                            onUrlClicked = { url ->
                                onAction(
                                    ZgIlluminateHubNavAction.Url(false, null, false, url, null)
                                )
                            },
                            onActionMenuAnchor = onMessageLongPress
                        )
                    }
                }

                is DateDividerItem -> item(key = item.key.toString(), contentType = itemType) {
                    // If no divider text exists for this date, the slot stays in the list but
                    // emits nothing.
                    formattedDates.dateDividers[item.key.date]?.let { dateDivider ->
                        MessagingDateDivider(text = dateDivider.resolve())
                    }
                }
            }
        }
    }

    // Reports the initial scroll state once, then reports again only when either physical-edge
    // flag changes.
    LaunchedScrollStateEffect(reachedPhysicalTop, reachedPhysicalBottom, onScrollStateChange)
    // Each scroll event jumps straight to its index without animation, and that index is a lazy
    // index that includes the leading spacer.
    ZgIlluminateEventHandler(scrollEvent) { scrollEvent ->
        scroll(lazyListState = lazyListState, item = scrollEvent.index, animated = false)
    }
}

@Composable
private fun LaunchedScrollStateEffect(
    reachedPhysicalTop: Boolean,
    reachedPhysicalBottom: Boolean,
    onScrollStateChange: (ScrollState) -> Unit
) {
    // Notify the top and bottom of the conversation list
    LaunchedEffect(reachedPhysicalTop, reachedPhysicalBottom) {
        // Bottom wins over Top. When all items fit on screen, both flags are true and Bottom is
        // reported.
        val scrollState = when {
            reachedPhysicalBottom -> ScrollState.Bottom
            reachedPhysicalTop -> ScrollState.Top
            else -> ScrollState.Middle
        }
        onScrollStateChange(scrollState)
    }
}

@Composable
private fun rememberReachedPhysicalBottom(lazyListState: LazyListState) = remember {
    // In the reversed list, being unable to scroll backward means index 0 is fully shown, which is
    // the visual bottom.
    derivedStateOf { !lazyListState.canScrollBackward }
}

@Composable
private fun rememberReachedPhysicalTop(lazyListState: LazyListState) = remember {
    // Being unable to scroll forward means the last item is reached, which in the reversed list is
    // the visual top.
    derivedStateOf { !lazyListState.canScrollForward }
}

/**
 * As the first lazy item, this small spacer sits below the newest content at the visual bottom of
 * the reversed list.
 */
@Composable
fun SpacerAnker() = Spacer(Modifier.height(height = Constellation.size.spacing.micro.tight))
