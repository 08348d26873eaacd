/*
 * Renders a clickable card like ClickableCard, but its background, disabled background and border
 * come from the tappableSurface tokens instead of tappable. Content colors (card.content and
 * card.contentDisabled) are shared with ClickableCard, so text inside both cards looks the same.
 * The default border follows the enabled flag through getClickableSurfaceCardBorderColor and
 * cardBorderStroke. Shape, elevation and the remembered per-call interactionSource default match
 * ClickableCard.
 */
package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A clickable card.
 * The difference between [ClickableCard] and [ClickableSurfaceCard]
 * is that [ClickableSurfaceCard] uses a different set of tokens for colors.
 *
 * Listeners for card press are attached via [onClick].
 *
 * @param onClick called when this card is clicked
 * @param modifier the [Modifier] to be applied to this card
 * @param enabled if `false`, this card will appear visually disabled and not respond to user input
 * @param shape – shape for this card, by default the Constellation card shape.
 * @param containerColor – background color for this card
 * @param contentColor – default color that will be used for all content inside this card
 * @param elevation – elevation for this card
 * @param border – the border (stroke) for this card
 * @param interactionSource – optional state object to hold the current interaction state of this card button,
 * @param content – content for this card
 */
@Composable
fun ClickableSurfaceCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.tappableSurface.bg,
    contentColor: Color = Constellation.colorT3.card.content,
    @Suppress("MaximumLineLength")
    border: BorderStroke =
        cardBorderStroke(
            color = getClickableSurfaceCardBorderColor(enabled = enabled),
        ),
    elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = Constellation.size.elevation.none
    ),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit
) {
    // The disabled background is fixed to tappableSurface.bgDisabled no matter which
    // containerColor is passed, and a disabled card does not react to clicks. debugHighlighter is
    // added to the end of the caller's modifier chain.
    Card(
        onClick = onClick,
        modifier = modifier.debugHighlighter(),
        enabled = enabled,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = Constellation.colorT3.card.tappableSurface.bgDisabled,
            disabledContentColor = Constellation.colorT3.card.contentDisabled
        ),
        elevation = elevation,
        border = border,
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * Selects tappableSurface.border for an enabled card and tappableSurface.borderDisabled otherwise.
 * It supplies only the default border, so when a caller passes an explicit border the disabled
 * color is never used.
 */
@Composable
fun getClickableSurfaceCardBorderColor(enabled: Boolean): Color =
    if (enabled) Constellation.colorT3.card.tappableSurface.border
    else Constellation.colorT3.card.tappableSurface.borderDisabled
