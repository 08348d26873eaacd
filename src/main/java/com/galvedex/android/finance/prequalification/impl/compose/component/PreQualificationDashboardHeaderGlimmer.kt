package com.galvedex.android.finance.prequalification.impl.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

import kotlin.random.Random

/**
 * Composable function for rendering a glimmer (shimmer) effect.
 *
 * @param modifier Modifier
 * @param style Style for the text
 * @param count Number of rows expected in the text item
 * @param randomizeLast True if width of the last row could have variable length, false otherwise
 * @param color Color for the glimmer text
 * @param widthFraction Fraction to set the max width of glimmer text eg. 0.7 sets the max width to 70% of the available width
 */
@Composable
fun PreQualificationDashboardTextGlimmer(
    modifier: Modifier = Modifier,
    style: GlimmerTextStyle = GlimmerTextStyle.Body,
    count: Int = 1,
    randomizeLast: Boolean = false,
    color: Color = ConstellationTheme.colors.gray300,
    widthFraction: Float = 1f,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A count of zero or less draws no rows and leaves the Column empty.
        repeat(count) { index ->
            val randomFraction = if (randomizeLast && index + 1 == count) (Random.nextFloat() * 0.7f) + 0.3f else 1f
            // The last row's width fraction is 0.3 to 1.0 only when randomizeLast is set, and it
            // is redrawn on every recomposition. For example, a draw of 0.5 gives 0.65, and with
            // widthFraction 0.7 the row spans 0.455 of the width. Padding comes before background,
            // so the vertical spacing between rows stays uncolored.
            Box(
                modifier =
                    Modifier
                        .shimmer()
                        .fillMaxWidth(randomFraction * widthFraction)
                        .padding(
                            horizontal = 0.dp,
                            vertical = ConstellationTheme.dimen.spacingXXSmall,
                        ).clip(RoundedCornerShape(CornerSize(GLIMMER_CORNER_SIZE)))
                        .background(color = color)
                        .height(style.glimmerHeight),
            ) {
                Box(modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Corner radius used to round each glimmer row.
 */
private val GLIMMER_CORNER_SIZE = 2.dp
