/*
 * Builds a text-shaped loading placeholder whose lines all move with one shared animation. The
 * public composable gets a single shimmer animation state and passes its current value as progress
 * to every line. The content lays out the requested number of paragraphs, each with eight lines
 * whose widths come from the ratio list. NewConShimmerRectangle draws each line.
 */
package com.galvedex.android.newcon.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Default line fill ratios for paragraph content. */
private val DEFAULT_PARAGRAPH_LINE_FILL_RATIOS =
    listOf(
        0.75f,
        0.90f,
        0.80f,
        0.85f,
        0.75f,
        0.90f,
        0.80f,
        0.85f,
    )

private val SENTENCE_HEIGHT = 14.dp

/**
 * Shimmer-based loading placeholder. Renders paragraphs of shimmer lines.
 *
 * @param modifier Modifier for the placeholder
 * @param paragraphCount Number of paragraphs to render. Defaults to 2.
 */
@Composable
fun NewConLoadingShimmer(
    modifier: Modifier = Modifier,
    paragraphCount: Int = 2,
) {
    // Reading state.value here recomposes this composable as the animation advances, and that one
    // value reaches every line.
    val state = rememberNewConShimmerAnimation("newConLoadingShimmer")

    // clipToBounds keeps lines from drawing outside the given bounds when the modifier makes the
    // box shorter than the content.
    Box(
        modifier = modifier.clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        NewConLoadingShimmerContent(
            paragraphCount = paragraphCount,
            progress = state.value,
        )
    }
}

@Composable
private fun NewConLoadingShimmerContent(
    paragraphCount: Int,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A paragraphCount of zero or less draws nothing. With the default of 2 there are 16
        // lines.
        repeat(paragraphCount) { paragraphIndex ->
            if (paragraphIndex > 0) {
                // The loose spacer goes only between paragraphs. Each line already ends with a
                // tighter spacer, so the gap between paragraphs is tighter plus loose.
                Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
            }
            DEFAULT_PARAGRAPH_LINE_FILL_RATIOS.forEach { ratio ->
                ShimmerLine(
                    fillWidthRatio = ratio,
                    height = SENTENCE_HEIGHT,
                    progress = progress,
                )
                // This spacer also follows the last line, leaving a tighter gap at the bottom of
                // the column.
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
            }
        }
    }
}

@Composable
private fun ShimmerLine(
    fillWidthRatio: Float,
    height: Dp,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    NewConShimmerRectangle(
        fillWidthRatio = fillWidthRatio,
        height = height,
        progress = progress,
        modifier = modifier,
    )
}
