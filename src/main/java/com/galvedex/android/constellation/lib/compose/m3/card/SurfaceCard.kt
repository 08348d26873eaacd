/*
 * Draws a Material 3 card filled with the surface card tokens from Constellation. Its border comes
 * from cardBorderStroke applied to the surface border color, and its content uses the neutral text
 * color. The defaults apply only when callers omit an argument. The content lambda runs in
 * ColumnScope, so its children lay out top to bottom inside the card.
 */
package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Surface card: card.surface background and border, default card elevation.
 * Content color text.neutral.
 */
@Composable
fun SurfaceCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.surface.bg,
    contentColor: Color = Constellation.color.text.neutral,
    border: BorderStroke = cardBorderStroke(Constellation.colorT3.card.surface.border),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The incoming modifier is kept and extended with debugHighlighter. Container and content
    // colors are packed into CardDefaults.cardColors. The elevation stays at the Material default
    // for every caller.
    Card(
        modifier = modifier.debugHighlighter(),
        shape = shape,
        colors =
            CardDefaults.cardColors(
                containerColor = containerColor,
                contentColor = contentColor,
            ),
        elevation = CardDefaults.cardElevation(),
        border = border,
        content = content,
    )
}
