/*
 * Renders a centered error panel with an optional warning icon, a title, a message and an optional
 * row of retry and dismiss buttons, all driven by a BottomSheetErrorState. Which buttons appear
 * depends only on whether onRetry and onDismiss are null. The retry label comes from the state,
 * while the dismiss label is a fixed string resource.
 */
package com.galvedex.android.bottomsheet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.bottomsheet.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.illuminate.common.ui.text.resolve

@Composable
public fun BottomSheetError(
    state: BottomSheetErrorState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.layout.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is shown only when showIcon is set. Title and message render either way.
        if (state.showIcon) {
            // Unlike the decorative empty-state image, this icon has a resolved content
            // description, so screen readers announce it. It is tinted with the critical feedback
            // color.
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = UiText.Resource(R.string.bottomsheet_error_icon_description).resolve(),
                modifier = Modifier.size(Constellation.size.dimension.obj.md),
                tint = Constellation.color.bg.feedback.critical.impact,
            )
        }
        Text(
            text = state.title.resolve(),
            color = Constellation.color.text.neutral,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.headingSmall,
        )
        Text(
            text = state.message.resolve(),
            color = Constellation.color.text.subtle,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodySmall,
        )
        // The action row is composed only if at least one callback exists. For example, with
        // onRetry null and onDismiss set, retry stays null and only the dismiss action is built.
        if (state.onRetry != null || state.onDismiss != null) {
            // Retry uses the state's retry label and primary style. It stays null when onRetry is
            // null.
            val retry = state.onRetry?.let {
                BottomSheetAction(
                    text = state.retryText,
                    onClick = it,
                    style = ActionStyle.PRIMARY,
                )
            }
            // Dismiss always uses the bottomsheet_dismiss string and the tertiary style, so it
            // reads as secondary next to the primary retry.
            val dismiss = state.onDismiss?.let {
                BottomSheetAction(
                    text = UiText.Resource(R.string.bottomsheet_dismiss),
                    onClick = it,
                    style = ActionStyle.TERTIARY,
                )
            }
            // Retry goes in the action slot and dismiss in otherAction, laid out horizontally.
            // Either one may be null here, but never both.
            BottomSheetActions(
                action = retry,
                otherAction = dismiss,
                layout = ActionsLayout.HORIZONTAL,
            )
        }
    }
}
