/*
 * Wraps ClickableCard in a composable whose only job is to supply different defaults: a tappable
 * container background, a border whose color depends on enabled, and a resting elevation taken
 * from the theme's card size token. Every argument, whether defaulted or passed in, is forwarded
 * unchanged, so all behavior beyond these defaults comes from ClickableCard.
 */
package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A Theme Aware card, which uses a Material [CardElevation] to determine the container color,
 * size and color of shadow applied to the card.
 *
 * It also provides click interaction that will look like buttons
 *
 * [ElevatedClickableCard] builds upon the [ClickableCard] with an elevation to show shadow
 *
 * @param onClick called when this card is clicked
 * @param enabled controls the enabled state of this card. when `false`, this component will not
 * respond to user input
 * @param shape defines the shape of this card's container and shadow
 * @param containerColor the color used for the background of this card
 * @param contentColor the preferred color for content inside this card
 * @param border the border to draw around the container of this card
 * @param elevation the elevation for this card's shadow
 */
@Composable
fun ElevatedClickableCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.tappable.bg,
    contentColor: Color = Constellation.colorT3.card.content,
    border: BorderStroke = cardBorderStroke(getClickableCardBorderColor(enabled)),
    elevation: CardElevation = CardDefaults.cardElevation(defaultElevation = Constellation.sizeT3.card.elevation),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit
) {
    // All ten parameters are passed by name with no transformation. Kotlin evaluates default
    // values in declaration order, and enabled is declared before border, so the default border
    // reads the enabled value the caller passed. A disabled card therefore gets the disabled
    // border color unless the caller supplies its own border. The default interaction source is
    // remembered, so it survives recomposition, and callers can pass their own to observe press
    // state.
    ClickableCard(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        border = border,
        elevation = elevation,
        interactionSource = interactionSource,
        content = content
    )
}
