/*
 * Draws a Material 3 card whose shape, colors and border default to Constellation theme tokens,
 * read from Constellation when the composable is called. Callers override only the values that
 * differ. The border default comes from passing the neutral border color to cardBorderStroke. All
 * arguments are forwarded to androidx Card, which stacks the content lambda's children vertically
 * through ColumnScope.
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
 * Neutral card: card.neutral background and border, default card elevation. Content color text.neutral.
 */
@Composable
fun NeutralCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.neutral.bg,
    contentColor: Color = Constellation.color.text.neutral,
    border: BorderStroke = cardBorderStroke(Constellation.colorT3.card.neutral.border),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier gets debugHighlighter appended rather than replaced, so the caller's
    // own modifiers still apply. Elevation is not a parameter here, so callers cannot change it.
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
