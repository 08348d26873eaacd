/*
 * Lays out a conversation screen as a full-size box with its children aligned to the bottom
 * center, so the fast-scroll chip sits at the bottom over the conversation list. Both children
 * read from one ConversationUiState.Content snapshot. The list gets the items, date labels, scroll
 * events and callbacks. The chip's click hands the current items to the chip state's own handler.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.impl.ui.replies.MessagingAddOnsUiState
import com.galvedex.android.messaging.impl.ui.screens.conversation.ScrollEvent
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.ParticipantModel
import kotlinx.coroutines.flow.StateFlow

/**
 * When no lazyListState is passed, one is remembered here, so a caller that needs to observe or
 * drive the list's scroll must pass its own.
 */
@Composable
fun ConversationContent(
    modifier: Modifier = Modifier,
    state: ConversationUiState.Content,
    scrollEvent: StateFlow<ZgIlluminateEventState<ScrollEvent>?>,
    lazyListState: LazyListState = rememberLazyListState(),
    onErrorAction: (MessageErrorAction) -> Unit,
    onManageToursClick: () -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onMessageLongPress: (
        messageModel: MessageModel,
        participantModel: ParticipantModel,
        messageActionMenuAnchor: MessagingAddOnsUiState.ActionMenuAnchor,
    ) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The list is read once, so the chip's click acts on the same items this composition
        // handed to the list.
        val items = state.conversationItemList
        ConversationListContainer(
            lazyListState = lazyListState,
            conversationItemList = items,
            formattedDates = state.formattedDates,
            onScrollStateChange = state.onScrollStateChange,
            onErrorAction = onErrorAction,
            onManageToursClick = onManageToursClick,
            onAction = onAction,
            scrollEvent = scrollEvent,
            onMessageLongPress = onMessageLongPress,
        )
        // Declared after the list, so the Box draws the chip on top of it.
        FastScrollChip(
            chipState = state.fastScrollChipState,
            onClick = { state.fastScrollChipState.onClick(items.items) },
        )
    }
}
