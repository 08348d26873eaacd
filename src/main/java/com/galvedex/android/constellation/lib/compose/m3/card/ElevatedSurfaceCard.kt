/*
 * Renders a Material 3 Card that defaults to the surface elevated background from the
 * Constellation theme. Like the neutral and soft variants, it uses the theme's card shape, card
 * elevation and neutral text color by default. Any argument given by the caller replaces only that
 * default. The composable holds no state and passes every value directly to Card.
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
 * [Composable] component to display a surface card.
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
fun ElevatedSurfaceCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.surface.bgElevated,
    contentColor: Color = Constellation.color.text.neutral,
    border: BorderStroke? = null,
    elevation: CardElevation =
        CardDefaults.cardElevation(defaultElevation = Constellation.sizeT3.card.elevation),
    content: @Composable ColumnScope.() -> Unit
) {
    // The contentColor passed to cardColors becomes the default color for the content slot. With
    // the default, text inside follows the neutral theme color unless a child sets its own color.
    // debugHighlighter is added after the caller's modifier chain. A null border leaves the card
    // without an outline.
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
