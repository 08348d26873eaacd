/*
 * Draws a Material 3 card using the soft card tokens from Constellation for background and border,
 * and the neutral text color for content. Each default is read when the composable is called. The
 * border stroke is built by cardBorderStroke from the soft border color. Callers can swap any one
 * value without restating the rest.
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
 * Soft card: card.soft background and border, default card elevation. Content color text.neutral.
 */
@Composable
fun SoftCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = Constellation.colorT3.card.soft.bg,
    contentColor: Color = Constellation.color.text.neutral,
    border: BorderStroke = cardBorderStroke(Constellation.colorT3.card.soft.border),
    content: @Composable ColumnScope.() -> Unit,
) {
    // debugHighlighter is chained onto whatever modifier the caller passed. Elevation always uses
    // CardDefaults.cardElevation, because no parameter exposes it.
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
