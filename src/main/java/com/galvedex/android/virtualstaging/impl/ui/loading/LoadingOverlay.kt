package com.galvedex.android.virtualstaging.impl.ui.loading

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateProgressIndicator
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.image.FixedAnimationDurationScale
import com.galvedex.android.virtualstaging.impl.R
import com.galvedex.android.virtualstaging.impl.ui.util.isScreenWidthCompact
import kotlinx.coroutines.withContext

/**
 * Drawn loading overlay
 *
 * A loading overlay ([LoadingOverlay]) consisting of
 * - a translucent scrim
 * - sparkles over the scrim backdrop
 * - centred loading message
 * - progress bar at the bottom
 *
 * @param modifier Modifier implementation for the loading overlay element.
 * @param timeRemaining The estimated time remaining in milliseconds.
 */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier, timeRemaining: Long) {
    // The scrim is drawn at 70% opacity. aspectRatio 1.36 sets height to width / 1.36, so 408 px
    // wide gives 300 px tall.
    Box(
        modifier =
            modifier
                .background(
                    Constellation.color.bg.impactFixed.copy(
                        alpha = 0.7f,
                    ),
                )
                .aspectRatio(1.36f)
                .testTag("LOADING_OVERLAY_TEST_TAG"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Sparkles over the scrim
        Sparkles(modifier = Modifier.fillMaxSize())

        // Loading message in center of parent
        Text(
            text = stringResource(id = R.string.virtual_staging_photo_loading_reimagining),
            modifier = Modifier.align(Alignment.Center),
            color = Constellation.color.text.onHero.neutralFixed,
            style = Constellation.textStyle.headingMedium,
        )

        // Progress bar at bottom of parent
        LoadingProgressIndicator(
            timeRemaining = timeRemaining,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        horizontal = Constellation.size.spacing.layout.looser,
                        vertical = Constellation.size.spacing.layout.loose,
                    ),
        )
    }
}

/**
 * Progress indicator for the loading overlay.
 *
 * Shows a determinate progress bar until its progress reaches 1, then an indeterminate one
 * if animations are enabled.
 *
 * @param modifier Modifier implementation for the progress bar element.
 * @param timeRemaining The estimated time remaining in milliseconds.
 */
@SuppressLint("UseConstellationComponents")
@Composable
private fun LoadingProgressIndicator(
    timeRemaining: Long,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val isAnimationEnabled: Boolean = context.areAnimationsEnabled()
    // Remembered so progress survives recomposition instead of restarting from 0.
    val progressAnimatable = remember { Animatable(0f) }
    val heroColor = Constellation.color.icon.accent.brand.heroFixed
    val transparentIconColor =
        Constellation.color.icon.transparentOnImpactNeutralFixed

    // Keyed on Unit, this runs once when the indicator enters composition, so a later change to
    // timeRemaining does not restart or retime the fill.
    LaunchedEffect(key1 = Unit) {
        // The fill animation runs with FixedAnimationDurationScale added to its coroutine context,
        // which applies only to this animateTo call.
        withContext(FixedAnimationDurationScale) {
            // The duration is timeRemaining narrowed to Int milliseconds; for example, 30000 gives
            // a 30-second fill that starts fast and slows near the end.
            progressAnimatable.animateTo(
                targetValue = 1f,
                animationSpec =
                    tween(
                        durationMillis = timeRemaining.toInt(),
                        easing = LinearOutSlowInEasing,
                    ),
            )
        }
    }

    // The indeterminate bar replaces the determinate one only after the fill completes and
    // animations are enabled; otherwise the determinate bar stays full at 1.
    if (progressAnimatable.value >= 1f && isAnimationEnabled) {
        IndeterminateProgressIndicator(
            modifier = modifier.testTag("INDETERMINATE_PROGRESS_BAR_TAG"),
            color = heroColor,
            trackColor = transparentIconColor,
        )
    } else {
        LinearProgressIndicator(
            progress = { progressAnimatable.value },
            modifier = modifier.testTag("DETERMINATE_PROGRESS_BAR_TAG"),
            color = heroColor,
            trackColor = transparentIconColor,
            strokeCap = StrokeCap.Round,
            drawStopIndicator = { },
        )
    }
}

/**
 * Animated sparkles pattern for the loading overlay.
 *
 * Draws multiple differently-sized sparkle shapes distributed across the entire canvas.
 * Each sparkle has generated sizes, positions, and animation delays.
 *
 * @param modifier Modifier implementation for the sparkles canvas element.
 */
@Composable
private fun Sparkles(modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    // Fewer sparkles on compact screens
    val sparklesCount = if (isScreenWidthCompact()) {
        80
    } else {
        120
    }
    val minIconSizePx = with(density) { Constellation.size.dimension.icon.xs.toPx() }

    // Read sparkle color from colors.xml
    val sparkleColor = colorResource(id = R.color.virtual_staging_sparkle_color)

    // Generate sparkles once and remember them for the lifetime of this composable instance
    val sparkles = remember {
        // The fixed seed gives the same layout every time. The remember has no key, so a later
        // change in sparklesCount keeps the original list.
        generateSparkles(
            seed = 42,
            count = sparklesCount,
            minDelayMs = 800,
            maxDelayMs = 1500,
        )
    }

    // Create infinite alpha animations for each sparkle
    val infiniteTransition = rememberInfiniteTransition()

    // Each sparkle gets one transition child fading between 0 and 0.7 and back. Per-sparkle delays
    // of 800 to 1500 ms keep them from blinking together. Because sparkles is remembered, the
    // number of calls here stays stable across recompositions.
    val sparkleAlphas = sparkles.map { sparkle ->
        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 0.7f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = sparkle.animationDuration,
                    delayMillis = sparkle.animationDelay,
                ),
                repeatMode = RepeatMode.Reverse,
            ),
        )
    }

    Canvas(
        modifier = modifier.testTag("LOADING_OVERLAY_CANVAS_TEST_TAG"),
    ) {
        // Define safe area to prevent sparkles from touching edges
        val safeHorizontalMin = size.width * 0.05f
        // Positions are kept within 5% to 95% of each dimension; for a canvas 1000 px wide, x is
        // limited to 50..950 px.
        val safeHorizontalMax = size.width * 0.95f
        val safeVerticalMin = size.height * 0.05f
        val safeVerticalMax = size.height * 0.95f

        // Draw each sparkle with generated attributes and animated alpha
        sparkles.forEachIndexed { index, sparkle ->
            val alpha = sparkleAlphas[index].value
            val colorWithAlpha = sparkleColor.copy(alpha = alpha)

            // Calculate absolute position from ratios, then clamp to safe area bounds
            val absoluteX = sparkle.horizontalRatio * size.width
            val absoluteY = sparkle.verticalRatio * size.height
            // Ratios outside that band are pulled onto its edge rather than dropped.
            val clampedX = absoluteX.coerceIn(safeHorizontalMin, safeHorizontalMax)
            val clampedY = absoluteY.coerceIn(safeVerticalMin, safeVerticalMax)

            // Size scales from the xs icon dimension; a sizeRatio of 2 draws at twice that size.
            drawSparkle(
                position = Offset(x = clampedX, y = clampedY),
                size = sparkle.sizeRatio * minIconSizePx,
                color = colorWithAlpha,
            )
        }
    }
}
