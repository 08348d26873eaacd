/*
 * Renders a chat screen in Compose: an optional error banner sits above a column holding the
 * message list, a divider, the input row and a bottom-sheet disclaimer. ChatScreenContent places
 * the banner and passes everything else to ChatContentSection, which builds a LazyColumn from the
 * ChatItem list and hands each piece to an injected provider. The list, the input row and the
 * banner all report user actions through a single onUiEvent callback. Two effects steer the list:
 * one scrolls to the newest item whenever its id or measured height changes. The other emits
 * OnScrolledToTop when the top is newly reached and the item count has not changed.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.LoadingChatItem
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.CopilotVoiceControlViewState
import com.galvedex.android.copilot.chatclient.ui.event.ErrorState
import com.galvedex.android.copilot.richobject.suggestedprompts.compose.SuggestedPromptsRowRichObjectProvider
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the ChatScreenContentProvider in AppScope. It keeps no state of its
 * own; per-screen state lives in remembered Compose slots inside the composables.
 */
@ContributesBinding(AppScope::class)
class ChatScreenContentProviderImpl @Inject constructor(
    private val webViewRenderer: WebViewRenderer,
    private val chatDisclaimerProvider: ChatDisclaimerProvider,
    private val messageBubbleProvider: MessageBubbleProvider,
    private val chatInputRowProvider: ChatInputRowProvider,
    private val suggestedPromptsRowRichObjectProvider: SuggestedPromptsRowRichObjectProvider,
    private val errorChatBannerProvider: ErrorChatBannerProvider,
) : ChatScreenContentProvider {
    /**
     * Wraps the input row in a full-width box. The row is enabled only while no reply is loading,
     * so a new message cannot be sent during loading.
     */
    @Composable
    @Suppress("ktlint:standard:function-naming")
    private fun ChatInputSection(
        state: CopilotVoiceControlViewState,
        isLoading: Boolean,
        onUiEvent: ((ChatScreenUiEvent) -> Unit),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            var mod: Modifier = Modifier.align(Alignment.Center)
            if (state.useVoiceInput) {
                // In voice mode the row gets a fixed height from the design system's xl object
                // size; otherwise the row sizes itself.
                mod = mod.height(Constellation.size.dimension.obj.xl)
            }
            // The draft survives configuration changes; the row hands each edit back.
            var draft by rememberSaveable { mutableStateOf("") }
            chatInputRowProvider.ChatInputRow(
                mod,
                draft,
                state,
                !isLoading,
                { message ->
                    draft = message
                    // Each edit is stored locally and also forwarded, so the owner sees the text
                    // as it is typed.
                    onUiEvent(ChatScreenUiEvent.OnTextMessageEntered(message))
                },
                { message ->
                    onUiEvent(ChatScreenUiEvent.OnMessageSend(message = message))
                    // The send event carries the message before the draft is cleared. The empty
                    // OnTextMessageEntered that follows keeps the owner's copy of the text in step
                    // with the now-empty field.
                    draft = ""
                    onUiEvent(ChatScreenUiEvent.OnTextMessageEntered(message = ""))
                },
                onUiEvent,
            )
        }
    }

    /**
     * Lays out the message list, divider, input row and bottom disclaimer. It also attaches the
     * auto-scroll and load-more effects to the shared lazyListState.
     */
    @Composable
    @Suppress("ktlint:standard:function-naming")
    private fun ChatContentSection(
        state: CopilotVoiceControlViewState,
        list: List<ChatItem>,
        errorState: ErrorState?,
        hideDisclaimer: Boolean,
        onUiEvent: ((ChatScreenUiEvent) -> Unit),
        lazyListState: LazyListState,
        modifier: Modifier,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Starts at 0, so the first measurement is never treated as a shrink. remember resets it
        // on recreation.
        val messageListHeight = remember { mutableIntStateOf(0) }
        // The last item's measured height is saveable, so AutoScrollEffects keeps the same offset
        // after recreation.
        val lastItemHeight = rememberSaveable { mutableIntStateOf(0) }
        // Loading means the newest item is a LoadingChatItem; an empty list is never loading.
        val isLoading = list.isNotEmpty() && list.last() is LoadingChatItem
        val showDisclaimer = !hideDisclaimer

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val arrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
            // weight(1f) gives the list whatever height is left after the divider, input row and
            // bottom disclaimer.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("messagesList")
                        .weight(1f)
                        .onSizeChanged { size ->
                            // When the list shrinks, scroll by the lost height so the visible content stays in place
                            if (size.height < messageListHeight.intValue) {
                                // The scroll runs in a coroutine, and the stored height is updated
                                // only after it finishes. Example: the list shrinks from 800 to
                                // 600 px, so it scrolls by 200. With an empty list nothing
                                // scrolls, but the new height is still recorded.
                                coroutineScope.launch {
                                    if (list.isNotEmpty()) {
                                        lazyListState.scrollBy(
                                            value = (messageListHeight.intValue - size.height).toFloat()
                                        )
                                    }
                                    messageListHeight.intValue = size.height
                                }
                            } else {
                                // Growth or an unchanged size only records the height; no scroll
                                // is needed.
                                messageListHeight.intValue = size.height
                            }
                        },
                state = lazyListState,
                contentPadding = PaddingValues(vertical = Constellation.size.spacing.default),
                reverseLayout = false,
                verticalArrangement = arrangement,
            ) {
                if (showDisclaimer) {
                    // The fixed key keeps the disclaimer item stable. When it is shown, it
                    // occupies the first slot ahead of the messages.
                    item(key = "chat_disclaimer") {
                        chatDisclaimerProvider.ChatDisclaimer(
                            modifier = Modifier.padding(
                                horizontal = Constellation.size.spacing.default,
                            ),
                        )
                    }
                }
                // Items are keyed by message id, so ids must be unique within the list; LazyColumn
                // fails on duplicate keys.
                itemsIndexed(
                    list,
                    key = { _, message ->
                        message.id
                    },
                ) { index, item ->
                    val isLastItem = index == list.lastIndex
                    // Without an error state, inline error messages are not shown.
                    val showMessage = errorState?.showMessage ?: false

                    val mod =
                        if (isLastItem) {
                            // Only the last item reports its height. That value feeds
                            // AutoScrollEffects as the scroll offset.
                            Modifier.onGloballyPositioned {
                                lastItemHeight.intValue = it.size.height
                            }
                        } else {
                            Modifier
                        }

                    // Feedback on the last reply only, streaming while a reply loads, inline errors
                    // as the error state says.
                    messageBubbleProvider.MessageBubble(
                        item,
                        webViewRenderer,
                        mod,
                        isLastItem,
                        isLoading,
                        showMessage,
                        onUiEvent,
                    )

                    (item as? ResponseChatItem)
                        ?.suggestedPrompts
                        ?.takeIf { it.isNotEmpty() && isLastItem }
                        ?.let { suggestedPrompts ->
                            suggestedPromptsRowRichObjectProvider.SuggestedPromptsRowRichObject(
                                modifier = Modifier,
                                suggestedPrompts = suggestedPrompts,
                                onSuggestedPromptClicked = { prompt ->
                                    onUiEvent(ChatScreenUiEvent.OnMessageSend(prompt))
                                }
                            )
                        }
                }
            }
            // The effect gets the current height value, so each change in the last item's size can
            // relaunch the scroll.
            AutoScrollEffects(list, lazyListState, lastItemHeight.intValue)
            HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
            ChatInputSection(state, isLoading, onUiEvent)
            chatDisclaimerProvider.BottomSheetChatDisclaimer(
                modifier = Modifier,
            )
        }
        // The load-more effect draws nothing, so it sits outside the Column and only observes the
        // list state.
        LoadMoreEffects(lazyListState, onUiEvent)
    }

    /**
     * The banner appears only when an error state exists and asks for it. The content section
     * takes the remaining height through weight(1f) below the banner.
     */
    @Composable
    override fun ChatScreenContent(
        voiceControlViewState: CopilotVoiceControlViewState,
        messageListState: List<ChatItem>,
        errorState: ErrorState?,
        hideDisclaimer: Boolean,
        onUiEvent: ((ChatScreenUiEvent) -> Unit),
        lazyListState: LazyListState,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (errorState != null && errorState.showBanner) {
                ErrorBanner(errorState.error, onUiEvent)
            }
            ChatContentSection(
                voiceControlViewState,
                messageListState,
                errorState,
                hideDisclaimer,
                onUiEvent,
                lazyListState,
                Modifier.weight(1f),
            )
        }
    }

    /**
     * Shows the service error in a full-width banner tagged for tests. Banner actions go through
     * the same onUiEvent.
     */
    @Composable
    @Suppress("ktlint:standard:function-naming", "zdocs:require-documentation")
    private fun ErrorBanner(
        e: CopilotServiceError,
        onUiEvent: ((ChatScreenUiEvent) -> Unit),
    ) {
        errorChatBannerProvider.ErrorChatBanner(
            error = e,
            modifier = Modifier.fillMaxWidth().testTag("errorBanner"),
            onUiEvent = onUiEvent
        )
    }

    /**
     * The effect is keyed on the last item's id and its height. A new message, or a last item that
     * grows while it streams, restarts the effect and cancels any scroll still running.
     * scrollToItem with the item's own height as offset pushes past that item's top. Example: with
     * a height of 300, the list targets 300 px past the top of the last item and rests at the end
     * of the list.
     */
    @Composable
    @Suppress("ktlint:standard:function-naming")
    private fun AutoScrollEffects(
        list: List<ChatItem>,
        state: LazyListState,
        lastItemHeight: Int,
    ) {
        // With an empty list, no effect is composed at all.
        if (list.isNotEmpty()) {
            val lastItem = list.lastOrNull()
            val itemToJob = lastItem?.id
            LaunchedEffect(itemToJob, lastItemHeight) {
                state.scrollToItem(list.lastIndex, lastItemHeight)
            }
        }
    }

    @Composable
    @Suppress("ktlint:standard:function-naming")
    private fun LoadMoreEffects(
        lazyListState: LazyListState,
        onUiEvent: ((ChatScreenUiEvent) -> Unit),
    ) {
        val scrolledToTop by remember {
            derivedStateOf {
                // Index 0 or 1 both count as reaching the top.
                lazyListState.firstVisibleItemIndex <= 1
            }
        }
        val totalItemsCount by remember {
            derivedStateOf {
                lazyListState.layoutInfo.totalItemsCount
            }
        }
        // The previous count and top flag are saveable, so recreation does not look like a fresh
        // arrival at the top.
        val itemsCount = rememberSaveable { mutableIntStateOf(0) }
        val wasScrolledToTop = rememberSaveable { mutableStateOf(false) }
        // Notifies once when the top is newly reached while the item count is unchanged
        LaunchedEffect(scrolledToTop, totalItemsCount) {
            // Example: the user scrolls up, the flag goes from false to true, and the count is 20
            // both now and before, so the event fires. If older items then raise the count to 30,
            // the effect reruns, but wasScrolledToTop is already true, so it stays quiet and 30 is
            // stored.
            val isFruitlessScroll = scrolledToTop && !wasScrolledToTop.value && totalItemsCount == itemsCount.intValue
            // A count of 0 means nothing has been laid out yet, so the event never fires then.
            if (isFruitlessScroll && totalItemsCount > 0) {
                onUiEvent(ChatScreenUiEvent.OnScrolledToTop)
            }
            // The flag and count are updated on every run, so the next run compares against the
            // latest state.
            wasScrolledToTop.value = scrolledToTop
            itemsCount.intValue = totalItemsCount
        }
    }

    companion object
}
