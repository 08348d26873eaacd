/*
 * Draws a small chart whose three arrows rise in turn as one progress value grows. A background
 * fades in, and yellow, blue and green arrows slide up from below as progress reaches 0.2, 0.22
 * and 0.24. Each arrow has two chained animations: its offset is tweened from progress, and its
 * alpha is tweened from that animated offset, so the fade starts partway through the slide. Only
 * threshold checks read progress, so if it drops back below a threshold, that arrow slides down
 * and dims again.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.buyingpower.impl.R

/**
 * The y offsets read animated state directly, so each frame of a slide recomposes this function;
 * the lint warning on that offset overload is suppressed.
 */
@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
internal fun ChartAnimation(
    progress: Float,
    modifier: Modifier = Modifier
) {
    // BottomCenter puts each arrow at the chart's base, so a positive y offset pushes it down
    // below the base.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // Background — fades in once progress reaches 0.2f
        val bgAlpha by animateFloatAsState(
            targetValue = if (progress >= 0.2f) 1f else 0f,
            animationSpec = tween(durationMillis = 1_200)
        )
        // The background keeps a fixed 144 by 143 dp size, and its alpha is applied through
        // graphicsLayer, so the 1.2 s fade never changes layout.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chart_background),
            contentDescription = null,
            modifier = Modifier
                .size(width = CHART_BACKGROUND_WIDTH_DP, height = CHART_BACKGROUND_HEIGHT_DP)
                .graphicsLayer(alpha = bgAlpha)
        )

        // Yellow arrow — slides up at 0.2f
        val yellowOffsetY by animateDpAsState(
            targetValue = if (progress >= 0.2f) YELLOW_ARROW_MAX_OFFSET else YELLOW_ARROW_MIN_OFFSET,
            animationSpec = tween(durationMillis = 900)
        )
        // Once progress reaches 0.2 the offset falls from 180 dp toward 0 dp. When it passes under
        // 80 dp, more than half way up, the target flips from 0.2 to 1 and a second 900 ms tween
        // starts.
        val yellowAlpha by animateFloatAsState(
            targetValue = if (yellowOffsetY < YELLOW_ARROW_ALPHA_TARGET) 1f else 0.2f,
            animationSpec = tween(durationMillis = 900)
        )
        // Modifier order matters here: the height is 70% of the Box's maximum height, and the y
        // offset comes last, so it moves the already-sized, faded image.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.waiting_yellow_arrow),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize(Alignment.BottomEnd)
                .graphicsLayer(alpha = yellowAlpha)
                .fillMaxHeight(0.7f)
                .zIndex(2f)
                .offset(y = yellowOffsetY),
            contentScale = ContentScale.FillHeight
        )

        // Blue arrow — slides up at 0.22f
        val blueOffsetY by animateDpAsState(
            targetValue = if (progress >= 0.22f) BLUE_ARROW_MAX_OFFSET else BLUE_ARROW_MIN_OFFSET,
            animationSpec = tween(durationMillis = 900)
        )
        // Blue follows the same offset-driven switch, but it rests at 0.15 alpha rather than 0.2.
        val blueAlpha by animateFloatAsState(
            targetValue = if (blueOffsetY < BLUE_ARROW_ALPHA_TARGET) 1f else 0.15f,
            animationSpec = tween(durationMillis = 900)
        )
        // The -35 dp x offset shifts blue left of centre. zIndex 3 draws it above the yellow (2)
        // and green (1) arrows.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.waiting_blue_arrow),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize(Alignment.BottomEnd)
                .offset(x = BLUE_ARROW_X_OFFSET_DP)
                .graphicsLayer(alpha = blueAlpha)
                .fillMaxHeight(0.62f)
                .zIndex(3f)
                .offset(y = blueOffsetY),
            contentScale = ContentScale.FillHeight
        )

        // Green arrow — slides up at 0.24f
        val greenOffsetY by animateDpAsState(
            targetValue = if (progress >= 0.24f) GREEN_ARROW_MAX_OFFSET else GREEN_ARROW_MIN_OFFSET,
            animationSpec = tween(durationMillis = 900)
        )
        val greenAlpha by animateFloatAsState(
            targetValue = if (greenOffsetY < GREEN_ARROW_ALPHA_TARGET) 1f else 0.15f,
            animationSpec = tween(durationMillis = 900)
        )
        // Green is shifted 35 dp right and uses zIndex 1, so it draws beneath both other arrows
        // where they overlap.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.waiting_green_arrow),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize(Alignment.BottomEnd)
                .offset(x = GREEN_ARROW_X_OFFSET_DP)
                .graphicsLayer(alpha = greenAlpha)
                .fillMaxHeight(0.64f)
                .zIndex(1f)
                .offset(y = greenOffsetY),
            contentScale = ContentScale.FillHeight
        )
    }
}

private val BLUE_ARROW_X_OFFSET_DP = (-35).dp
private val GREEN_ARROW_X_OFFSET_DP = 35.dp
private val CHART_BACKGROUND_WIDTH_DP = 144.dp
private val CHART_BACKGROUND_HEIGHT_DP = 143.dp
private val PREVIEW_SIZE_DP = 180.dp

/**
 * MIN offsets are the lowered rest position, 180 dp below the base. MAX offsets of 0 dp are the
 * fully raised position, so "max" means highest on screen, not the larger number.
 */
private val YELLOW_ARROW_MIN_OFFSET = 180.dp
private val YELLOW_ARROW_MAX_OFFSET = 0.dp
private val BLUE_ARROW_MIN_OFFSET = 180.dp
private val BLUE_ARROW_MAX_OFFSET = 0.dp
private val GREEN_ARROW_MIN_OFFSET = 180.dp
private val GREEN_ARROW_MAX_OFFSET = 0.dp
/**
 * An arrow fades toward full alpha once its animated offset drops below 80 dp. Above that point it
 * fades back to its dim rest alpha.
 */
private val YELLOW_ARROW_ALPHA_TARGET = 80.dp
private val GREEN_ARROW_ALPHA_TARGET = 80.dp
private val BLUE_ARROW_ALPHA_TARGET = 80.dp
