/*
 * Draws one short label as bold extra-small text on a single line, inside a soft gray capsule,
 * with design-system spacing around the text.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun ContactInfoPill(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the capsule fill covers the padded area.
    // Swapping the two would shrink the fill to the text alone.
    Box(
        modifier = modifier
            .background(
                color = Constellation.color.bg.accent.gray.soft,
                shape = Constellation.size.shape.capsule,
            )
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.micro.default
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // With maxLines set to 1, a long label is cut off rather than wrapping, so the pill keeps
        // its one-line height.
        Text(
            text = text,
            color = Constellation.color.text.neutral,
            maxLines = 1,
            style = Constellation.textStyle.bodyXSBold,
        )
    }
}
