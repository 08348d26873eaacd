/*
 * Renders an optional caption as a small label: a half-transparent, rounded background box with
 * padding, holding centered text that ends in an ellipsis past a line limit. A null or empty
 * caption renders nothing.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.hero.caption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun BdpHeroCaption(
    caption: String?,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Returning early emits nothing at all, so a null or empty caption leaves no empty background
    // chip behind.
    if (caption.isNullOrEmpty()) {
        return
    }

    // The background comes before the padding, so the tinted shape also covers the padding around
    // the text.
    Box(
        modifier =
            modifier
                .wrapContentHeight()
                .background(
                    color = Constellation.color.bg.transparentImpactFixed.copy(alpha = 0.5f),
                    shape = MaterialTheme.shapes.extraSmall,
                ).padding(
                    horizontal = Constellation.size.spacing.tighter,
                    vertical = Constellation.size.dimension.indicator.sm,
                ).wrapContentWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // With the default maxLines of Int.MAX_VALUE, the text never ellipsizes; passing maxLines
        // = 1 gives one truncated line ending in an ellipsis.
        Text(
            text = caption,
            modifier = Modifier,
            color = Constellation.color.text.onHero.neutralFixed,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = Constellation.textStyle.bodyXSBold,
        )
    }
}
