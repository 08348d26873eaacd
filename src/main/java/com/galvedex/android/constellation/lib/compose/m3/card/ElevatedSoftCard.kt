/*
 * Renders a Material 3 Card that defaults to the soft elevated background from the Constellation
 * theme. It shares its text color, shape and elevation defaults with the neutral and surface
 * variants, and differs from them only in the default container color. Each argument falls back to
 * a theme value when omitted. Nothing is stored between recompositions, and the values are passed
 * to Card unchanged.
 */
package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * [Composable] component to display a soft card.
 *
 * @param modifier The [Modifier] used to adjust the layout or drawing content
 * @param shape The shape of the card
 * @param containerColor The container color of the card
 * @param contentColor The content color of the card. This will be applied to LocalContentColor
 * for the card's content
 * @param border The border to draw around the container of the card.
 * @param elevation The elevation of the card.
 * @param content The slot for the content of the card
 *
 * @see Card
 */
@Composable
fun ElevatedSoftCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.soft.bgElevated,
    contentColor: Color = Constellation.color.text.neutral,
    border: BorderStroke? = null,
    elevation: CardElevation =
        CardDefaults.cardElevation(defaultElevation = Constellation.sizeT3.card.elevation),
    content: @Composable ColumnScope.() -> Unit
) {
    // If the caller passes its own elevation, it replaces the theme elevation completely instead
    // of adding to it. debugHighlighter is placed after the caller's modifiers. cardColors
    // receives only the container and content colors, so the remaining CardColors fields stay at
    // Material defaults.
    Card(
        modifier = modifier.debugHighlighter(),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor
        ),
        elevation = elevation,
        border = border,
        content = content
    )
}
