package com.galvedex.android.constellation.lib.compose.m3.messaging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.avatar.getConstellationAvatarDiameter

private val avatarSize = AvatarSize.S

/**
 * A Message Field component for chat-like experiences that combines an avatar with a title,
 * timestamp, and message body. It's just simple two-column Rows with some line breaking and
 * overflow behavior to mimic the very common chat-like experiences in mobile apps.
 *
 * @param avatarContent The composable that renders the avatar.
 * @param title The title text to display.
 * @param timestamp The timestamp text to display.
 * @param body The optional body content of the message.
 * @param flexContent An optional composable that will be rendered in another row below the body.
 * @param footer An optional composable which will be rendered below the body area and flex content.
 */
@Composable
fun MessageField(
    avatarContent: @Composable () -> Unit,
    title: String,
    timestamp: String,
    modifier: Modifier = Modifier,
    body: AnnotatedString? = null,
    flexContent: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
) {
    val avatarDiameter = getConstellationAvatarDiameter(avatarSize = avatarSize)
    Row(
        modifier = modifier.debugHighlighter(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // padding comes before size, so the slot is the avatar diameter plus the gap, and the
        // column always starts at the same x whatever avatarContent draws.
        Box(
            modifier = Modifier
                .padding(end = Constellation.sizeT3.messaging.messageField.gapAvatarToContent)
                .size(avatarDiameter),
            contentAlignment = Alignment.TopStart
        ) { avatarContent() }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MessageHeader(
                title = title,
                timestamp = timestamp,
            )

            // The title-to-body gap exists only when a body is given.
            body?.let {
                MessageBody(
                    body = it,
                    modifier = Modifier.padding(top = Constellation.sizeT3.messaging.messageField.gapTitleToBody)
                )
            }

            // The spacer is added only with flexContent, so no empty gap is left when it is null.
            flexContent?.let {
                Spacer(Modifier.size(Constellation.sizeT3.messaging.messageField.gapBodyToFlexContent))
                it()
            }

            // No gap is inserted before the footer; it sits directly under the last shown item.
            footer?.invoke()
        }
    }
}

@Composable
private fun MessageHeader(
    title: String,
    timestamp: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(fill = false) lets the title shrink only by what the unweighted timestamp leaves,
        // so a long title ellipsizes while the timestamp stays visible right after it.
        Text(
            text = title,
            modifier = Modifier
                .alignByBaseline()
                .weight(1f, fill = false),
            color = Constellation.colorT3.messaging.messageField.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.bodySmallBold
        )

        Text(
            text = timestamp,
            modifier = Modifier
                .alignByBaseline()
                .padding(start = Constellation.sizeT3.messaging.messageField.gapTitleToTimestamp),
            color = Constellation.colorT3.messaging.messageField.timestamp,
            maxLines = 1,
            style = Constellation.textStyle.bodyXS
        )
    }
}

@Composable
private fun MessageBody(
    body: AnnotatedString,
    modifier: Modifier = Modifier
) {
    // Only the body is selectable; the title and timestamp sit outside the SelectionContainer.
    SelectionContainer {
        Text(
            text = body,
            modifier = modifier,
            style = Constellation.textStyle.body.copy(
                color = Constellation.colorT3.messaging.messageField.body
            )
        )
    }
}
