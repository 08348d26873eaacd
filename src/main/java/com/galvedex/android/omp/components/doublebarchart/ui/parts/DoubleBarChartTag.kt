/*
 * Draws a speech-bubble tag above a bar: a rounded, shadowed box holding the tag text, with a
 * small triangle pointer below it. The Column stacks the two and centers the pointer under the
 * bubble. The pointer uses the same fill as the bubble, so they read as one shape. A null
 * background or text color falls back to theme colors, and a null value shows as empty text.
 */
package com.galvedex.android.omp.components.doublebarchart.ui.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.data.TagViewData
import com.galvedex.android.omp.impl.R

/**
 * Configurable tag on top of the bar.
 */
@Composable
public fun DoubleBarChartTag(
    modifier: Modifier = Modifier,
    tagViewItem: TagViewData
) {
    // Padding comes before the wrap modifiers, so the looser top and tightest bottom spacing sit
    // outside the content, and the column sizes itself to the bubble and pointer.
    Column(
        modifier = modifier
            .padding(
                top = Constellation.size.spacing.looser,
                bottom = Constellation.size.spacing.tightest
            )
            .wrapContentHeight()
            .wrapContentWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Downward-pointing triangle below the bubble
        val shape = remember {
            // remember keeps one shape instance across recompositions. GenericShape passes in the
            // laid-out size, so the path scales with the width and height resources of the pointer
            // box.
            GenericShape { size, _ ->
                val sizeWidth = size.width
                // The path starts at the top-left origin. For a 12 by 6 box it runs (0,0) to (6,6)
                // to (12,0) and back to (0,0), so the apex is at the bottom center.
                lineTo(sizeWidth / 2F, size.height)
                lineTo(sizeWidth, 0F)
                // This closes the top edge, so the flat side of the triangle meets the bottom of
                // the bubble.
                lineTo(0F, 0F)
            }
        }
        // fillMaxWidth after widthIn takes the available width but never more than the bubble
        // width. The background comes after the shadow, which clips to the rounded shape, so it
        // is drawn with the rounded corners.
        Box(
            modifier = Modifier
                .widthIn(max = dimensionResource(R.dimen.omp_double_bar_chart_bubble_width))
                .fillMaxWidth()
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(
                        size = dimensionResource(
                            R.dimen.omp_double_bar_chart_bubble_rounded_corner
                        )
                    )
                )
                .background(tagViewItem.backgroundColor ?: Constellation.color.bg.soft),
            contentAlignment = Alignment.Center
        ) {
            // Text is centered and wraps inside the width cap, so long values grow the bubble
            // downward instead of sideways.
            Text(
                text = tagViewItem.value ?: "",
                modifier = Modifier
                    .padding(
                        horizontal = Constellation.size.spacing.tighter,
                        vertical = Constellation.size.spacing.tightest
                    )
                    .widthIn(max = dimensionResource(R.dimen.omp_double_bar_chart_bubble_width)),
                color = tagViewItem.textColor ?: Constellation.color.text.neutral,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.bodySmallBold
            )
        }
        // clip comes before background, so the fill is painted only inside the triangle path. The
        // fallback color matches the bubble's own fallback.
        Box(
            modifier = Modifier
                .clip(shape = shape)
                .width(dimensionResource(R.dimen.omp_double_bar_chart_bubble_triangle_width))
                .height(dimensionResource(R.dimen.omp_double_bar_chart_bubble_triangle_height))
                .background(tagViewItem.backgroundColor ?: Constellation.color.bg.soft)
        )
    }
}
