/*
 * Lays out a conversation row as a top-aligned Row with the caller's avatar and a weighted Column
 * that takes the remaining width. The Column stacks a title line, an optional subtitle and a
 * message line, each gap using the same textSpace size. Sizes and colours are read at the top from
 * the Constellation messaging tokens, and the unread flag drives both the message style and the
 * dot.
 */
package com.galvedex.android.constellation.lib.compose.m3.messaging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * One row of a conversation list: an avatar slot, then the title with the timestamp at the end,
 * an optional subtitle, and the last message (prefixed by its sender's name when given). While
 * [unreadCount] is above zero the message is drawn bold in the unread colour and a dot marks the
 * row.
 */
@Composable
public fun ConversationListItem(
    avatar: @Composable () -> Unit,
    title: String,
    subTitle: String?,
    timestamp: String,
    message: String,
    username: String?,
    unreadCount: Int,
    modifier: Modifier = Modifier,
) {
    val sizes = Constellation.sizeT3.messaging.conversationListItem
    val colors = Constellation.colorT3.messaging.conversationListItem
    // Any count of one or more means unread; zero or a negative count renders as read. The number
    // itself is never shown.
    val isUnread = unreadCount > 0
    Row(
        modifier = modifier
            .debugHighlighter()
            .padding(top = sizes.paddingTop, bottom = sizes.paddingBottom),
        horizontalArrangement = Arrangement.spacedBy(sizes.horizontalSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar gets no size or padding here, so its composable must size itself.
        avatar()
        // weight(1f) lets the text column take all width left after the avatar and spacing;
        // contentTopSpace shifts the text down from the avatar's top edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = sizes.contentTopSpace),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weighted so a long title ellipsizes on one line while the timestamp keeps its
                // full width at the end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colors.title,
                    style = Constellation.textStyle.bodyBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A spacer with only start padding, giving a fixed gap between title and
                // timestamp.
                Spacer(modifier = Modifier.padding(start = sizes.betweenElementsSpacing))
                Text(
                    text = timestamp,
                    color = colors.timestamp,
                    style = Constellation.textStyle.bodyXS,
                    maxLines = 1,
                )
            }
            // Null and empty both skip the subtitle and its spacer, so no empty gap appears.
            if (!subTitle.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(sizes.textSpace))
                Text(
                    text = subTitle,
                    color = colors.subtitle,
                    style = Constellation.textStyle.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(modifier = Modifier.height(sizes.textSpace))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With username "host" and message "Hi" the text reads "host: Hi"; a null or empty
                // username shows "Hi" alone.
                Text(
                    text = if (username.isNullOrEmpty()) message else "$username: $message",
                    modifier = Modifier.weight(1f),
                    color = if (isUnread) colors.bodyUnread else colors.bodyRead,
                    style = if (isUnread) Constellation.textStyle.bodySmallBold else Constellation.textStyle.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                if (isUnread) {
                    Spacer(modifier = Modifier.padding(start = sizes.betweenElementsSpacing))
                    // Fixed 8dp dot in the link icon colour, drawn only when unread and not taken
                    // from the messaging colour tokens.
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(Constellation.color.icon.link, CircleShape),
                    )
                }
            }
        }
    }
}
