/*
 * Renders a chat screen as three layers stacked in one Box. The bottom layer is either an empty
 * state or a reverse-laid-out message list. A translucent top app bar is drawn over it, and a
 * jump-to-latest button sits on top. ChatDialog merges the quick reply, the processing item and
 * the messages into one list whose index 0 is drawn at the bottom. ChatContentBox shares one
 * LazyListState among the list, the jump button and several effects that scroll to new items, page
 * in older history, report drag direction and toggle the button. Every outcome leaves through the
 * single onUiEvent callback, and the app bar's measured height flows back as the list's top
 * padding.
 */
package com.galvedex.android.voyager.impl.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntSize

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledCenterAlignedTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.ProcessingChatItem
import com.galvedex.android.copilot.chatclient.model.PromptOption
import com.galvedex.android.copilot.chatclient.model.QuickReplyChatItem
import com.galvedex.android.copilot.chatclient.ui.compose.ChatJumpButtonProvider
import com.galvedex.android.copilot.chatclient.ui.compose.MessageBubbleProvider
import com.galvedex.android.copilot.chatclient.ui.compose.WebViewRenderer
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.libraries.copilot.voyager.impl.R as VoyagerR
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

/**
 * Implementation of [VoyagerChatDialogProvider] using Jetpack Compose.
 *
 * Handles rendering of the voyager chat dialog including message bubbles,
 * the empty state, history loading and auto-scroll behavior.
 */
@ContributesBinding(AppScope::class)
public class VoyagerChatDialogProviderImpl @Inject constructor(
    private val messageBubbleProvider: MessageBubbleProvider,
    private val webViewRenderer: WebViewRenderer,
    private val jumpButtonProvider: ChatJumpButtonProvider
) : VoyagerChatDialogProvider {
    /**
     * Snapshot of the list position and interaction flags. Data class equality over all four
     * fields lets distinctUntilChanged drop frames where nothing changed, so the direction scan
     * only sees real movement.
     */
    private data class ScrollState(
        val index: Int,
        val offset: Int,
        val isDragged: Boolean,
        val isScrolling: Boolean
    )

    /**
     * Builds the combined item list and forwards it with the raw message count. The count excludes
     * the quick reply and processing entries, so the empty state still shows while only a
     * processing item exists.
     */
    @Composable
    override fun ChatDialog(
        modifier: Modifier,
        messageList: List<ChatItem>,
        processingItem: ProcessingChatItem?,
        quickReplyOptions: QuickReplyChatItem?,
        isConversationLocked: Boolean,
        allowQuote: Boolean,
        commonPrompts: List<PromptOption>,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        /**
         * Order matters: the quick reply lands at index 0 and the processing item next, ahead of
         * all messages. In reverse layout both are drawn below the messages, and hasQuickReply and
         * AutoScrollEffect rely on this placement.
         */
        val allItems = buildList {
            quickReplyOptions?.let { add(it) }
            processingItem?.let { add(it) }
            addAll(messageList)
        }

        ChatContentBox(
            modifier = modifier.onGloballyPositioned { coordinates ->
                val y = coordinates.positionInWindow().y.toInt()
                // Sends the window y coordinate of the content's top edge, truncated to Int, every
                // time layout positions it, not the measured height.
                onUiEvent(ChatScreenUiEvent.HeightChange(y))
            },
            allItems = allItems,
            userMessageCount = messageList.size,
            isConversationLocked = isConversationLocked,
            allowQuote = allowQuote,
            promptOptions = commonPrompts,
            onUiEvent = onUiEvent,
        )
    }

    /**
     * Hosts the three layers in draw order: list or empty state, then the app bar over it, then
     * the jump button. It also owns the state they share. The tap handler on the Box clears focus
     * from any child field.
     */
    @Composable
    private fun ChatContentBox(
        modifier: Modifier,
        allItems: List<ChatItem>,
        userMessageCount: Int,
        isConversationLocked: Boolean,
        allowQuote: Boolean,
        promptOptions: List<PromptOption>,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        // Saved across recreation so the jump button keeps its visibility until
        // JumpButtonVisibilityEffect emits again.
        var isScrolledAwayFromBottom by rememberSaveable { mutableStateOf(false) }
        // Pixel height of the app bar, reported by ChatTopAppBar. It starts at 0, so the list's
        // top padding is only the default spacing until the bar is measured.
        var messagesListHeightPx by remember { mutableIntStateOf(0) }
        val coroutineScope = rememberCoroutineScope()

        val messageListState = rememberLazyListState()
        val focusManager = LocalFocusManager.current

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Constellation.color.bg.neutral)
                .pointerInput(Unit) {
                    // Tapping outside of an input dismisses the keyboard
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            content = {

                if (userMessageCount == 0) {
                    // Shown whenever messageList is empty, even if a quick reply or processing
                    // item exists, because the check uses userMessageCount rather than allItems.
                    VoyagerChatEmptyState(
                        modifier = Modifier
                            .padding(
                                horizontal = Constellation.size.spacing.default,
                                vertical = Constellation.size.spacing.layout.loosest
                            )
                            .statusBarsPadding(),
                        allowQuote,
                        promptOptions,
                        onUiEvent
                    )
                } else {
                    // Receives allItems, including the quick reply and processing entries. Only
                    // this branch composes the LazyColumn and its effects, so scroll tracking
                    // stops while the empty state is shown.
                    VoyagerChatContent(
                        modifier = Modifier
                            .padding(horizontal = Constellation.size.spacing.default)
                            .statusBarsPadding(),
                        messages = allItems,
                        listState = messageListState,
                        messagesListHeightPx = messagesListHeightPx,
                        isConversationLocked = isConversationLocked,
                        onUiEvent = onUiEvent
                    )
                }

                ChatTopAppBar(
                    onHeightChange = { messagesListHeightPx = it },
                    onUiEvent = onUiEvent,
                )

                ChatJumpToLatestButton(
                    visible = isScrolledAwayFromBottom && userMessageCount > 1,
                    onClick = {
                        coroutineScope.launch { messageListState.animateScrollToItem(0) }
                    }
                )
            }
        )

        // Update jump button visibility based on scroll position
        JumpButtonVisibilityEffect(
            listState = messageListState,
            messageCount = allItems,
            onVisibilityChange = { isScrolledAwayFromBottom = it }
        )
    }

    /**
     * Draws the reverse-laid-out list and attaches the scroll, history and direction effects to
     * the shared listState. It is only composed when messageList is non-empty.
     */
    @Composable
    private fun VoyagerChatContent(
        modifier: Modifier,
        messages: List<ChatItem>,
        listState: LazyListState,
        messagesListHeightPx: Int,
        isConversationLocked: Boolean,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()

        // Saveable, so after a configuration change the initial jump to the newest item is not
        // repeated and the restored scroll position is kept.
        var hasScrolledInitially by rememberSaveable { mutableStateOf(false) }

        // Start at the newest message (bottom of list in reverse layout) on first display
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once each time the composable enters composition. The flag
            // keeps it a one-time scroll for the life of the saved state.
            if (!hasScrolledInitially && messages.isNotEmpty()) {
                listState.scrollToItem(0)
                hasScrolledInitially = true
            }
        }

        // True only when the quick reply is at index 0, which ChatDialog guarantees by adding it
        // first.
        val hasQuickReply = messages.firstOrNull() is QuickReplyChatItem

        // Seeded with the current value, so a quick reply already present on first composition
        // counts as seen and triggers no scroll. Only a false to true change scrolls.
        val previousHasQuickReply = rememberSaveable { mutableStateOf(value = hasQuickReply) }

        // Auto-scroll to top (bottom of list in reverse layout) when quick reply appears
        LaunchedEffect(hasQuickReply) {
            // For example, previous false and current true give true and scroll. true to true
            // cannot occur on relaunch, and true to false just records false.
            val isNewlyAdded = hasQuickReply && !previousHasQuickReply.value
            previousHasQuickReply.value = hasQuickReply
            if (isNewlyAdded) {
                listState.scrollToItem(0)
            }
        }

        // The top padding is the app bar height converted to dp plus default spacing, so the
        // oldest visible items clear the overlaid bar. In reverse layout index 0 sits at the
        // bottom.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .testTag("messagesList"),
            state = listState,
            contentPadding = PaddingValues(
                start = 0.dp,
                top = with(LocalDensity.current) { messagesListHeightPx.toDp() } + Constellation.size.spacing.default,
                end = 0.dp,
                bottom = Constellation.size.spacing.default
            ),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        ) {
            // When present, this spacer becomes list index 0 under the bubbles. It shifts every
            // item index by one, so scrollToItem(0) and firstVisibleItemIndex then refer to the
            // spacer. Its key must not equal any message id.
            if (hasQuickReply) {
                item(key = "bottom_spacer") {
                    Spacer(modifier = Modifier.padding(bottom = Constellation.size.spacing.default))
                }
            }

            // Index of the first item that is neither a processing indicator nor quick reply options
            val firstRealMessageIndex = messages
                .indexOfFirst { it !is ProcessingChatItem && it !is QuickReplyChatItem }

            // Items are keyed by message.id, which must be unique across the list because Compose
            // rejects duplicate lazy keys. Index here counts only messages and ignores the spacer,
            // matching how firstRealMessageIndex is computed. When every entry is a processing or
            // quick reply item, that index is -1 and no bubble is flagged.
            itemsIndexed(
                items = messages,
                key = { _, message -> message.id }
            ) { index: Int, message: ChatItem ->
                val isFirstRealMessage = index == firstRealMessageIndex

                // Delegate rendering to the provider
                messageBubbleProvider.MessageBubble(
                    message,
                    webViewRenderer,
                    Modifier.animateContentSize(),
                    isFirstRealMessage,
                    isConversationLocked,
                    true,
                    onUiEvent
                )
            }

        }

        // Uses this composable's coroutine scope, so a launched scroll is not cancelled when the
        // effect's key changes again.
        AutoScrollEffect(
            messages = messages,
            listState = listState,
            coroutineScope = coroutineScope
        )

        // Reads totalItemsCount from listState, which includes the optional spacer item.
        LoadMoreHistoryEffect(
            listState = listState,
            onUiEvent = onUiEvent
        )

        // Observe scroll direction to adjust animation-based components
        ScrollDirectionEffect(
            listState = listState,
            interactionSource = listState.interactionSource,
            onUiEvent = onUiEvent
        )

    }

    /**
     * Returns before composing anything while hidden, so the button leaves composition entirely
     * instead of being drawn transparent.
     */
    @Composable
    private fun ChatJumpToLatestButton(
        visible: Boolean,
        onClick: () -> Unit
    ) {
        // Visibility comes from ChatContentBox: the view must be scrolled away from index 0 and
        // there must be more than one message.
        if (!visible) return

        // fillMaxSize followed by wrapContentSize(BottomCenter) pins the button to the bottom
        // center of the shared Box, above the list.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.BottomCenter)
                .padding(bottom = Constellation.size.spacing.default),
            contentAlignment = Alignment.Center
        ) {
            jumpButtonProvider.ChatJumpButton(
                onClick,
                Modifier
            )
        }
    }

    /**
     * Only the app bar's own size is reported through onSizeChanged, so the divider's thickness is
     * not part of the list padding. The background has 0.9 alpha, letting scrolled content show
     * faintly beneath it.
     */
    @Composable
    private fun ChatTopAppBar(
        onHeightChange: (Int) -> Unit,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        // Column stacks the divider directly under the bar. Being composed after the content in
        // the Box, both are drawn over the list.
        Column {
            StyledCenterAlignedTopAppBar(
                Modifier.onSizeChanged { size: IntSize ->
                    onHeightChange(size.height)
                },
                title = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Null description marks the icon as decorative; the title text next to it
                        // carries the meaning.
                        Icon(imageVector = Icons.Filled.AutoAwesome, contentDescription = null)
                        Text(stringResource(VoyagerR.string.zillow_ai))
                    }
                },
                navigationIconRes = R.drawable.ic_cn_close_native_filled,
                navigationDescription = stringResource(VoyagerR.string.close),
                onNavigationClick = { onUiEvent(ChatScreenUiEvent.OnChatClosed) },
                colors = getTopAppBarColors(
                    Constellation.color.bg.screenNeutral.copy(alpha = 0.9f)
                )
            )
            HorizontalLineDivider()
        }
    }

    // ========== Effect Helper Functions ==========

    /**
     * Auto-scrolls when new messages arrive.
     */
    @Composable
    private fun AutoScrollEffect(
        messages: List<ChatItem>,
        listState: LazyListState,
        coroutineScope: CoroutineScope
    ) {
        // This returns before any remember call. Composition is stable only because the caller
        // never passes an empty list here.
        if (messages.isEmpty()) return

        // The newest non-quick-reply entry: the processing item when present, otherwise the first
        // message. Its id is the effect key.
        val lastMessage = messages.firstOrNull { it !is QuickReplyChatItem }

        // Scroll to the newly added message only when list grows
        var lastProcessedLastMessageId by rememberSaveable { mutableStateOf<String?>(null) }
        // Plain remember, so after recreation this restarts at the current size while the saved id
        // is restored. The same id then causes no scroll.
        var previousMessageCount by remember { mutableIntStateOf(messages.size) }

        // The effect relaunches only when the key id changes. Appending older history at the end
        // leaves the key unchanged, so paging in history never scrolls to the bottom.
        LaunchedEffect(lastMessage?.id) {
            // Guards against shrinking lists. With previousMessageCount 4, a new message making
            // size 5 with a new id scrolls. Removing a processing item (4 to 3) changes the id but
            // fails 3 >= 4, so it does not scroll.
            if (messages.size > 1 && messages.size >= previousMessageCount) {
                // Skips ids already handled, for example when a key change returns to a previously
                // processed id.
                if (lastMessage?.id != lastProcessedLastMessageId) {
                    lastProcessedLastMessageId = lastMessage?.id
                    // Scroll the last item into view
                    coroutineScope.launch {
                        // Scroll to index 0, which holds the newest item in reverse layout
                        listState.scrollToItem(0)
                    }
                }
            }

            // Updated only on relaunch, so the count can lag behind history loads. This only makes
            // the >= test easier to pass.
            previousMessageCount = messages.size
        }

    }

    /**
     * Loads more history when user scrolls near the top of the list.
     * Tracks which checkpoint was last reached to avoid redundant loads.
     */
    @Composable
    private fun LoadMoreHistoryEffect(
        listState: LazyListState,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        // Track when we're showing items near the top (oldest messages)
        // Get earlier message history by pagination
        val reachedTop by remember {
            // In reverse layout higher indices are older items, so a large first visible index
            // means the user is near the far end of the loaded history.
            derivedStateOf {
                val total = listState.layoutInfo.totalItemsCount
                val firstVisible = listState.firstVisibleItemIndex

                // With 30 items the checkpoint is 24, so first visible index 24 or more counts as
                // reached. With 6 or fewer items the checkpoint is 0 and the condition is always
                // true.
                val checkpoint = (total - 6).coerceAtLeast(0)

                firstVisible >= checkpoint
            }
        }

        // A separate derived state, so a change in item count relaunches the effect even when
        // reachedTop stays the same.
        val totalItemState by remember {
            derivedStateOf {
                listState.layoutInfo.totalItemsCount
            }
        }

        // Track the last messages checkpoint at which we triggered loading
        var lastTriggeredItemCount by rememberSaveable { mutableIntStateOf(value = 0) }
        // Saved together with lastTriggeredItemCount, so a load started before recreation is not
        // re-requested for the same item count.
        var isLoadingMoreHistory by rememberSaveable { mutableStateOf(value = false) }

        val reachedTopSnapshot = reachedTop
        val currentTotal = totalItemState
        // Both values are read during composition and used as keys, so the effect reruns when
        // either one changes.
        LaunchedEffect(reachedTopSnapshot, currentTotal) {
            // Any change in item count after a trigger counts as the load finishing. If a load
            // adds nothing, the flag stays true and no further request is sent.
            if (isLoadingMoreHistory && currentTotal != lastTriggeredItemCount) {
                isLoadingMoreHistory = false
            }
            // Requests once per distinct item count. For example, a trigger at 30 records 30.
            // History that grows the list to 50 clears the flag, and reaching index 44 then
            // triggers again at 50.
            if (reachedTopSnapshot &&
                !isLoadingMoreHistory &&
                currentTotal != lastTriggeredItemCount
            ) {
                lastTriggeredItemCount = currentTotal
                isLoadingMoreHistory = true
                onUiEvent(ChatScreenUiEvent.UpdateLoadingHistoryState(loading = true))
            }
        }
    }

    /**
     * Observes scroll state and reports direction changes to the caller.
     * This allows the caller to adjust animations accordingly.
     */
    @Composable
    private fun ScrollDirectionEffect(
        listState: LazyListState,
        interactionSource: InteractionSource,
        onUiEvent: (ChatScreenUiEvent) -> Unit
    ) {
        // A State read inside snapshotFlow, so drag start and end re-emit even when the position
        // has not changed.
        val userDragInteractionState = interactionSource.collectIsDraggedAsState()
        // Observe scroll state for direction detection
        LaunchedEffect(listState, interactionSource) {
            // Runs for as long as listState and interactionSource stay the same. Each emission
            // reflects a snapshot change to position, drag or scroll-in-progress.
            snapshotFlow {
                ScrollState(
                    index = listState.firstVisibleItemIndex,
                    offset = listState.firstVisibleItemScrollOffset,
                    isDragged = userDragInteractionState.value,
                    isScrolling = listState.isScrollInProgress
                )
            }
                .distinctUntilChanged()
                .scan(
                    initial = Triple(ScrollMonitoringStatus.NOT_SCROLLING, ScrollState(index = 0, offset = 0, isDragged = false, isScrolling = false), ScrollState(index = 0, offset = 0, isDragged = false, isScrolling = false))
                ) { accumulator: Triple<ScrollMonitoringStatus, ScrollState, ScrollState>, current ->
                    val (_, _, currentState) = accumulator
                    // Dragging outranks isScrollInProgress. A fling after the finger lifts is
                    // therefore classed as programmatic, which keeps the last drag direction
                    // through the fling.
                    val newStatus = when {
                        current.isDragged -> ScrollMonitoringStatus.USER_DRAGGING
                        current.isScrolling -> ScrollMonitoringStatus.PROGRAMMATIC_SCROLLING
                        else -> ScrollMonitoringStatus.NOT_SCROLLING
                    }
                    // Shifts the window so the triple carries the previous and current states. The
                    // first real state is compared with the all-zero initial state.
                    Triple(newStatus, currentState, current)
                }
                .scan(ScrollDirection.NONE) { accumulator: ScrollDirection, triple ->
                    val (status, prevState, currState) = triple

                    // The outer scan first emits NONE, and the first scan's initial NOT_SCROLLING
                    // triple also maps to NONE. The trailing distinctUntilChanged collapses these
                    // into one NONE event.
                    when {
                        // Keep previous direction during programmatic scrolling
                        status == ScrollMonitoringStatus.PROGRAMMATIC_SCROLLING -> accumulator
                        // Reset to none when not scrolling
                        status == ScrollMonitoringStatus.NOT_SCROLLING -> ScrollDirection.NONE
                        // User is actively dragging the list
                        else -> {
                            // An index change decides direction on its own. An increase means
                            // moving toward older, higher-index items and reports UP.
                            val indexDiff = currState.index - prevState.index

                            when {
                                // Compare item indices first, then offsets within the same item
                                indexDiff > 0 -> ScrollDirection.UP
                                indexDiff < 0 -> ScrollDirection.DOWN
                                // Offsets within the same item must move by more than 3 px. For
                                // example, previous 40 and current 36 gives DOWN, while 38 keeps
                                // the previous direction.
                                currState.offset < prevState.offset - 3 -> ScrollDirection.DOWN
                                currState.offset > prevState.offset + 3 -> ScrollDirection.UP
                                else -> accumulator
                            }
                        }
                    }
                }
                .distinctUntilChanged()
                .collect { direction ->
                    onUiEvent(
                        ChatScreenUiEvent.AdjustAnimation(
                            scrollDirection = direction
                        )
                    )
                }
        }
    }

    /**
     * Observes when messages are added/updated or scroll position changes
     * and updates the "scrolled away from bottom" state depending on whether we are showing the most recent content or not.
     */
    @Composable
    private fun JumpButtonVisibilityEffect(
        listState: LazyListState,
        messageCount: List<ChatItem>,
        onVisibilityChange: (Boolean) -> Unit
    ) {
        // Restarts whenever the list size changes, rebuilding the flow. In reverse layout any
        // first visible index above 0 counts as scrolled away, including when a quick-reply spacer
        // occupies index 0.
        LaunchedEffect(listState, messageCount.size) {
            // In reverse layout the newest item is at index 0
            snapshotFlow { messageCount.isNotEmpty() && listState.firstVisibleItemIndex > 0 }
                .distinctUntilChanged()
                .collect { onVisibilityChange(it) }
        }
    }

    companion object

}
