/*
 * Draws a bordered reply preview from an ActionMenuTarget's sender and message. A Row holds three
 * pieces in order: a thin tinted bar, a text column, and a close button wired straight to
 * onDismiss. The function keeps no state of its own, so its text is rebuilt from target and the
 * string resources on every recomposition.
 */
package com.galvedex.android.messaging.impl.ui.replies

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.messaging.impl.R.string

/**
 * Preview of the message being replied to: a leading bar, the sender and the message text,
 * plus a close button that dismisses the reply.
 */
@Composable
fun ReplyPreviewContainer(
    target: MessagingAddOnsUiState.ActionMenuTarget,
    onDismiss: () -> Unit
) {
    // The display name goes only into the "replying to" header string below. It is not shown on
    // its own.
    val replyPreviewContent = target.sender.getDisplayName()
    // Text that is empty or only whitespace falls back to a localized placeholder, so the body
    // line never renders blank. For example, "   " shows the placeholder, while " hi " is shown as
    // is, untrimmed.
    val previewText = target.message.text.takeIf { it.isNotBlank() }
        ?: stringResource(string.messaging_reply_preview_no_text)

    Surface(
        border = BorderStroke(
            width = Constellation.size.border.default,
            color = Constellation.color.border.muted
        )
    ) {
        // IntrinsicSize.Min sets the row's height to its children's minimum intrinsic height. The
        // bar's fillMaxHeight then matches the text column's height. Without it, fillMaxHeight
        // would take the row's incoming maximum height constraint.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A Spacer with no content acts as the leading accent bar. Its height comes entirely
            // from the parent row's intrinsic height.
            Spacer(
                modifier = Modifier
                    .width(Constellation.size.spacing.tighter)
                    .fillMaxHeight()
                    .background(Constellation.color.bg.soft)
            )

            // weight(1f) gives the column all the width left after the bar and the close button
            // are measured. Long text wraps inside it instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.tighter
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header row is also sized to its intrinsic height so the icon and the label
                // can be centred against each other.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tight),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The null content description marks the icon as decorative, since the text
                    // beside it carries the meaning.
                    Icon(
                        painter = painterResource(drawable.ic_cn_reply_filled),
                        contentDescription = null,
                        modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                        tint = Constellation.color.icon.neutral
                    )
                    // The sender's display name is placed into the header as a format argument of
                    // the resource string.
                    Text(
                        text = stringResource(string.messaging_replying_to, replyPreviewContent),
                        modifier = Modifier
                            .padding(start = Constellation.size.spacing.tighter)
                            .fillMaxWidth(),
                        color = Constellation.color.text.neutral,
                        style = Constellation.textStyle.bodyXSBold
                    )
                }
                Text(
                    text = previewText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tighter),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodySmall
                )
            }

            // Aligning only this child to the vertical centre overrides the row's Top alignment.
            // The button then sits midway beside multi-line previews, while the bar and the text
            // stay top-aligned.
            StyledBareIconButton(
                state = IconButtonState(
                    iconResId = drawable.ic_cn_close_circle_filled,
                    iconContentDescription = stringResource(string.messaging_reply_dismiss)
                ),
                onClick = onDismiss,
                type = BareButtonColorType.Neutral,
                iconSize = Constellation.size.dimension.icon.md,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
