/*
 * Renders a centered, full-width empty-state column made of an optional image, a title, a message
 * and an optional action button, all drawn from a BottomSheetEmptyStateConfig. The first overload
 * does the layout. The second builds the config from loose parameters and delegates to the first.
 * Title and message are UiText values resolved at composition time. Spacing, colors and text
 * styles come from the Constellation theme.
 */
package com.galvedex.android.bottomsheet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.illuminate.common.ui.text.resolve

/**
 * Lays out the children in a fixed order: image, title, message, action. Each child is separated
 * by the default spacing, and the whole column is padded by the loose layout spacing.
 */
@Composable
public fun BottomSheetEmptyState(
    state: BottomSheetEmptyStateConfig,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.layout.loose),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is skipped entirely when imageRes is null. Its null contentDescription marks
        // it as decorative, so accessibility services ignore it.
        state.imageRes?.let { res ->
            Image(
                painter = painterResource(id = res),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.obj.xl),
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
        // The action row appears only when the config carries an action. The tighter top padding
        // adds to the spacedBy gap above it.
        state.action?.let { action ->
            BottomSheetActions(
                action = action,
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            )
        }
    }
}

/**
 * Convenience overload for callers that have plain values instead of a config; it forwards
 * modifier unchanged.
 */
@Composable
public fun BottomSheetEmptyState(
    title: UiText,
    message: UiText,
    modifier: Modifier = Modifier,
    imageRes: Int? = null,
    actionLabel: UiText? = null,
    onAction: (() -> Unit)? = null,
) {
    BottomSheetEmptyState(
        state = BottomSheetEmptyStateConfig(
            title = title,
            message = message,
            imageRes = imageRes,
            action = if (actionLabel != null && onAction != null) {
                // A button is built only when both actionLabel and onAction are non-null, and it
                // always uses the primary style. Passing a label without a callback, or a callback
                // without a label, shows no action at all.
                BottomSheetAction(
                    text = actionLabel,
                    onClick = onAction,
                    style = ActionStyle.PRIMARY,
                )
            } else null,
        ),
        modifier = modifier,
    )
}
