/*
 * Draws a placeholder skeleton while content loads. A full-size column holds one shimmering
 * column, and that column stacks two paragraph placeholders separated by gaps. Each paragraph is
 * eight grey bars: their widths cycle through a fixed list of fractions and their heights follow
 * the small body text size.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

/**
 * Loading skeleton with a shimmer animation: two loading paragraphs, each followed by a
 * default-size gap. Uses Constellation loadingShimmer for the gradient animation.
 */
@Composable
internal fun LoadingScreen() {
    // The outer column fills the screen and carries the test tag, so UI tests can find the whole
    // skeleton as one node.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .testTag("LOADING_SCREEN_TEST_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The shimmer modifier comes before padding, so it covers the padded area and not only the
        // bars inside it.
        Column(
            modifier =
                Modifier
                    .loadingShimmer()
                    .padding(
                        horizontal = Constellation.size.spacing.default,
                        vertical = Constellation.size.spacing.loose,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A spacer follows each paragraph, so a gap also trails the second one.
            repeat(2) {
                LoadingParagraph()
                Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            }
        }
    }
}

private val PARAGRAPH_LINE_FILL_WEIGHTS =
    listOf(
        0.75f,
        0.90f,
        0.80f,
        0.85f,
    )

/**
 * A single loading paragraph placeholder composed of 8 stacked boxes.
 *
 * Each line's width cycles through [PARAGRAPH_LINE_FILL_WEIGHTS], its height matches the
 * bodySmall font size, and lines are separated by a tighter spacing.
 */
@Composable
private fun LoadingParagraph() {
    // The modulo keeps the index inside the four weights, so the 1f fallback is not reached with
    // this list; for example, index 6 gives 6 % 4 = 2 and a width of 0.80.
    repeat(8) { index ->
        val fillFraction =
            PARAGRAPH_LINE_FILL_WEIGHTS.getOrNull(index % PARAGRAPH_LINE_FILL_WEIGHTS.size) ?: 1f
        // Font size is in sp, so it is converted to dp with the current density, making each bar
        // as tall as the bodySmall font size.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(fraction = fillFraction)
                    .height(with(LocalDensity.current) { Constellation.textStyle.bodySmall.fontSize.toDp() })
                    .background(
                        color = Constellation.color.bg.softest,
                    ),
        )
        // A spacer follows every bar, including the eighth, which adds to the gap before the next
        // paragraph.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
    }
}
