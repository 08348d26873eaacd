/*
 * Renders an inline send-failure notice: a filled error icon followed by a wrapping group that
 * holds an optional warning text and an optional underlined action. Both strings default to
 * localized resources resolved during composition, and passing null for either hides that piece
 * along with its spacing. Tapping the action runs onActionClick, which does nothing by default.
 * Sizes, gaps, colors and text style come from Constellation tokens.
 */
package com.galvedex.android.constellation.lib.compose.m3.messaging

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Callers can pass null for text or actionText to show only the icon and the remaining piece.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MessageNotSentWarning(
    modifier: Modifier = Modifier,
    text: String? = stringResource(R.string.messaging_not_sent_warning),
    actionText: String? = stringResource(R.string.messaging_try_again),
    onActionClick: () -> Unit = {}
) {
    // Top alignment keeps the icon level with the first line of text when the group wraps onto
    // several lines.
    Row(
        modifier = modifier.debugHighlighter(),
        horizontalArrangement = Arrangement.Start, // left aligned
        verticalAlignment =
            Alignment.Top
    ) {
        // The icon is decorative, with a null content description, so screen readers rely on the
        // text for meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_error_filled),
            contentDescription = null,
            modifier =
                Modifier.padding(end = Constellation.sizeT3.messaging.messageError.gapIconToText)
                    .size(Constellation.size.dimension.icon.sm),
            tint = Constellation.colorT3.messaging.messageError.icon
        )

        // FlowRow moves the action onto the next line when the warning and action together exceed
        // the available width.
        FlowRow {
            // The end padding that separates text from action exists only when text is present, so
            // a lone action has no leading gap.
            text?.let {
                Text(
                    text = it,
                    modifier =
                        Modifier.padding(
                            end = Constellation.sizeT3.messaging.messageError.gapTextToAction
                        ),
                    color = Constellation.colorT3.messaging.messageError.text,
                    style = Constellation.textStyle.bodyXS
                )
            }
            // Only this text is clickable, not the whole row, so the tap target is limited to the
            // action label.
            actionText?.let {
                Text(
                    text = actionText,
                    modifier = Modifier.clickable(onClick = onActionClick),
                    color = Constellation.colorT3.messaging.messageError.link,
                    textDecoration = TextDecoration.Underline,
                    style = Constellation.textStyle.bodyXS
                )
            }
        }
    }
}
