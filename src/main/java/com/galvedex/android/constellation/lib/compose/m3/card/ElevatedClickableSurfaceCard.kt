/*
 * Provides the elevated variant of ClickableSurfaceCard by delegating to it with changed defaults.
 * The container uses the tappable surface's elevated background, the border color comes from
 * clickableSurfaceCardBorderColor(enabled), and the resting elevation is the theme's card
 * elevation token. No logic runs here beyond choosing those defaults and passing every argument
 * on.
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
 * [ElevatedClickableSurfaceCard] builds upon the [ClickableSurfaceCard] with an elevation to show shadow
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
fun ElevatedClickableSurfaceCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.tappableSurface.bgElevated,
    contentColor: Color = Constellation.colorT3.card.content,
    border: BorderStroke = cardBorderStroke(getClickableSurfaceCardBorderColor(enabled)),
    elevation: CardElevation = CardDefaults.cardElevation(defaultElevation = Constellation.sizeT3.card.elevation),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit
) {
    // Each argument is passed by name, so any explicit value from the caller replaces the default
    // chosen above. Only defaultElevation is set in CardDefaults.cardElevation, so the elevations
    // for other interaction states are whatever that factory derives from it. If a caller passes a
    // custom border, the default that reads enabled is skipped, so the border no longer follows
    // the disabled state. The default interaction source is remembered per call site.
    ClickableSurfaceCard(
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
