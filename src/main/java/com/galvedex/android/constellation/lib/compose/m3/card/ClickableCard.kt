/*
 * Renders a clickable Constellation card by forwarding to the Material 3 Card, with defaults taken
 * from the card's tappable color tokens. The default border is derived from the enabled flag
 * through getClickableCardBorderColor and then cardBorderStroke, so it switches to the disabled
 * color whenever enabled flips. Only the enabled colors are parameters; the disabled background
 * and content colors are fixed tokens. A default interactionSource is remembered per call site, so
 * it survives recomposition but is not shared with other cards.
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
 * is that [ClickableCard] uses a different set of tokens for colors.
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
fun ClickableCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.tappable.bg,
    contentColor: Color = Constellation.colorT3.card.content,
    @Suppress("MaximumLineLength")
    border: BorderStroke =
        cardBorderStroke(
            color = getClickableCardBorderColor(enabled = enabled),
        ),
    elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = Constellation.size.elevation.none
    ),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit
) {
    // Material 3 uses containerColor and contentColor only while enabled is true; when false it
    // draws the disabled tokens and ignores clicks, so a custom containerColor has no effect on a
    // disabled card. debugHighlighter is appended after the caller's modifier chain, so it applies
    // to every card regardless of what the caller passes.
    Card(
        onClick = onClick,
        modifier = modifier.debugHighlighter(),
        enabled = enabled,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = Constellation.colorT3.card.tappable.bgDisabled,
            disabledContentColor = Constellation.colorT3.card.contentDisabled
        ),
        elevation = elevation,
        border = border,
        interactionSource = interactionSource,
        content = content
    )
}

@Composable
fun getClickableCardBorderColor(enabled: Boolean): Color =
    if (enabled) Constellation.colorT3.card.tappable.border
    else Constellation.colorT3.card.tappable.borderDisabled
