/*
 * Renders a Material 3 Card that defaults to the neutral elevated background from the
 * Constellation theme, plus the theme's neutral text color, card shape and card elevation. Because
 * every argument has a theme default, a call with only a content lambda gives the standard look,
 * and each other argument overrides just its own part. No state is kept: the theme values are read
 * on each recomposition and passed straight to Card.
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
 * [Composable] component to display a neutral card.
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
fun ElevatedNeutralCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.neutral.bgElevated,
    contentColor: Color = Constellation.color.text.neutral,
    border: BorderStroke? = null,
    elevation: CardElevation =
        CardDefaults.cardElevation(defaultElevation = Constellation.sizeT3.card.elevation),
    content: @Composable ColumnScope.() -> Unit
) {
    // debugHighlighter is added after the caller's modifier chain, so it comes after whatever size
    // or padding the caller set. Only the container and content colors are set here. The other
    // CardColors fields keep the Material defaults. A null border draws no outline.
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
