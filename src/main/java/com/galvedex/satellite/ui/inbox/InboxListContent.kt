package com.galvedex.satellite.ui.inbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.ui.compose.PullToRefreshLazyColumn
import com.galvedex.satellite.util.getSenderName

/**
 * The inbox list: one row per conversation (photo, listing, latest message, bold while unread),
 * pulled down to refresh. With nothing to show once loading is over, the empty state and its call
 * to action take the place of the list. The refresh indicator shows while a requested refresh is
 * still loading.
 */
@Composable
internal fun InboxListContent(
    lazyPagingItems: List<Message>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onAction: (InboxScreenAction) -> Unit,
    onRefreshRequest: () -> Unit,
) {
    if (lazyPagingItems.isEmpty() && !isLoading) {
        InboxAllEmptyScreen(onEmptyCtaClick = { onAction(InboxScreenAction.EmptyCtaClicked) })
        return
    }
    val context = LocalContext.current
    PullToRefreshLazyColumn(
        items = lazyPagingItems,
        isRefreshing = isRefreshing && isLoading,
        onRefresh = {
            // A load already under way is not started again.
            if (!isLoading) {
                onAction(InboxScreenAction.PullToRefresh)
                onRefreshRequest()
            }
        },
    ) { _, message ->
        val textStyle = if (message.hasUnreadMessage) Constellation.textStyle.bodyBold else Constellation.textStyle.body
        StyledListItem(
            headlineText = message.listingName ?: message.address ?: message.getSenderName(context),
            modifier = Modifier.clickable { onAction(InboxScreenAction.ConversationClicked(message.conversationId)) },
            overlineText = message.getSenderName(context),
            supportingText = {
                Text(
                    text = message.message.orEmpty(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle,
                )
            },
            leadingContent = {
                Box(modifier = Modifier.size(Constellation.size.dimension.obj.md).clip(CircleShape)) {
                    InboxItemAvatar(message)
                }
            },
            headlineTextStyle = textStyle,
        )
    }
}
