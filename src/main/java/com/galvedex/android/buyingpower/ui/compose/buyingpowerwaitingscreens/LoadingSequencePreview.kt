/*
 * Plays a timed loading screen. A coroutine launched once walks a state value through EMPTY, CHART
 * and CALCULATOR while raising a target progress fraction, and the composables redraw from those
 * two values. LoadingSequenceAnimation owns both values and smooths the raw progress through a
 * float animation before passing it to the chart, the text and the progress bar.
 * AnimationContainer cross-fades the chart and calculator views by comparing the current state, so
 * at most one is fully shown outside a fade, and EMPTY shows neither. After the calculator phase
 * the caller's completion callback runs once, with no state change after it.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import kotlinx.coroutines.delay

/**
 * The fixed sizes hold the animation box, text box, bar and footer in place while their content
 * changes between phases.
 */
private val ANIMATION_CONTAINER_WIDTH_DP: Dp = 144.dp
private val ANIMATION_CONTAINER_HEIGHT_DP: Dp = 163.dp
private val TEXT_CONTAINER_HEIGHT_DP: Dp = 64.dp
private val TEXT_CONTAINER_WIDTH_DP: Dp = 366.dp
private val PROGRESS_BAR_WIDTH_DP: Dp = 361.dp
private val PROGRESS_BAR_FOREGROUND_COLOR: Color = Color(0xFF0041D9)
private val FOOTER_WIDTH_DP: Dp = 361.dp
private val FOOTER_HEIGHT_DP: Dp = 74.dp

/**
 * Main composable for the loading sequence
 * @param modifier Modifier for custom styling
 * @param onAnimationComplete Callback when animation sequence completes
 */
@Composable
fun LoadingSequenceAnimation(modifier: Modifier = Modifier, onAnimationComplete: () -> Unit = {}) {
    // Starts as EMPTY so the first frame shows neither animation; the sequence sets EMPTY again
    // before its first pause.
    var currentState by remember { mutableStateOf(LoadingState.EMPTY) }

    // Starts at 0.1, so the bar shows a 36.1dp sliver (361dp × 0.1) before the first step. Each
    // new target is approached over 875 ms linearly, starting from the current animated value.
    var progress by remember { mutableStateOf(0.1f) }

    // Smooth progress animation
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 875, easing = LinearEasing)
    )

    Box(modifier = modifier.fillMaxSize()) {
        // Main animation sequence
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) starts the sequence once per entry into composition; if this
            // composable leaves composition the coroutine is cancelled and onAnimationComplete is
            // not called.
            runAnimationSequence(
                onStateChange = { state ->
                    currentState = state
                },
                onProgressChange = { newProgress ->
                    progress = newProgress
                },
                onComplete = onAnimationComplete
            )
        }

        // Children get the smoothed value, never the raw stepped target, so the chart, text and
        // bar move together.
        LoadingSequenceContent(currentState = currentState, progress = animatedProgress)
    }
}

/**
 * Animation container that maintains consistent size and positioning
 */
@Composable
private fun AnimationContainer(currentState: LoadingState, progress: Float) {
    // Both AnimatedVisibility children use matchParentSize, so they overlap in the same box and
    // the CHART exit and CALCULATOR entry cross-fade in place.
    Box(
        modifier = Modifier.size(
            width = ANIMATION_CONTAINER_WIDTH_DP,
            height = ANIMATION_CONTAINER_HEIGHT_DP
        ),
        contentAlignment = Alignment.Center
    ) {
        // EMPTY State (Hidden)

        // CHART State
        AnimatedVisibility(
            visible = currentState == LoadingState.CHART,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 800,
                    easing = LinearEasing
                )
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 800,
                    easing = LinearOutSlowInEasing
                )
            )
        ) {
            // The chart gets the same smoothed progress as the bar, so its drawing tracks the
            // bar's fill.
            ChartAnimation(
                progress = progress,
                modifier = Modifier.fillMaxSize()
            )
        }

        // CALCULATOR State
        AnimatedVisibility(
            visible = currentState == LoadingState.CALCULATOR,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 800,
                    easing = LinearOutSlowInEasing
                )
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 400,
                    easing = LinearOutSlowInEasing
                )
            )
        ) {
            CalculatorAnimation(currentState = currentState)
        }
    }
}

/**
 * Text container that maintains consistent positioning
 */
@Composable
private fun TextContainer(currentState: LoadingState, progress: Float) {
    Box(
        modifier = Modifier
            .height(TEXT_CONTAINER_HEIGHT_DP)
            .width(TEXT_CONTAINER_WIDTH_DP)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        LoadingText(currentState, progress = progress)
    }
}

/**
 * Main content layout
 */
@Composable
private fun LoadingSequenceContent(currentState: LoadingState, progress: Float) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.tight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top spacing
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

        // Animation container - maintains consistent size
        AnimationContainer(currentState = currentState, progress = progress)

        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

        // Text container - maintains consistent position
        TextContainer(currentState = currentState, progress = progress)

        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

        // Progress bar
        ProgressBarContainer(progress = progress)

        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingXLarge))

        LoadingFooter(modifier = Modifier.width(FOOTER_WIDTH_DP).height(FOOTER_HEIGHT_DP))
    }
}

/**
 * Progress bar container with a background track and a foreground fill
 */
@Composable
private fun ProgressBarContainer(progress: Float) {
    // The fill is drawn after the track, so it paints over it, and both start at the top-left of
    // this Box.
    Box(
        modifier = Modifier.width(PROGRESS_BAR_WIDTH_DP)
    ) {
        // Background track
        Box(
            modifier = Modifier
                .height(ConstellationTheme.dimen.elevationSmall)
                .fillMaxWidth()
                .background(ConstellationTheme.colors.gray400)
        )

        // Foreground progress
        Box(
            modifier = Modifier
                .height(ConstellationTheme.dimen.elevationSmall)
                .width(PROGRESS_BAR_WIDTH_DP * progress)
                .background(PROGRESS_BAR_FOREGROUND_COLOR)
        )
    }
}

/**
 * Runs the full animation sequence: chart phase, then calculator phase, then completion
 */
private suspend fun runAnimationSequence(
    onStateChange: (LoadingState) -> Unit,
    onProgressChange: (Float) -> Unit,
    onComplete: () -> Unit
) {
    // Initial state
    onStateChange(LoadingState.EMPTY)

    // Initial pause
    delay(100)

    // Chart Animation Phase
    runChartStateAnimation(onStateChange, onProgressChange)

    // Calculator Animation Phase
    runCalculatorStateAnimation(onStateChange, onProgressChange)

    // Completion
    onComplete()
}

/**
 * Runs the chart animation state with timed progress steps
 */
private suspend fun runChartStateAnimation(
    onStateChange: (LoadingState) -> Unit,
    onProgressChange: (Float) -> Unit
) {
    // Transition to chart state
    onStateChange(LoadingState.CHART)

    // Initial progress jump
    onProgressChange(0.2f)
    // The waits of 200, 200 and 1000 ms are measured from each call, and the first two are shorter
    // than the 875 ms tween, so the bar is still moving when the next target is set.
    delay(200)

    // Continue progress during chart animation
    onProgressChange(0.22f)
    delay(200)

    onProgressChange(0.28f)
    delay(1000)

    // Hold briefly then move to calculator
    onProgressChange(0.4f)
    // With the 200 ms pause at the start of the calculator phase, the chart stays on screen for
    // 1000 ms after progress reaches 0.4.
    delay(800)
}

/**
 * Runs the calculator animation state with progressive loading
 */
private suspend fun runCalculatorStateAnimation(
    onStateChange: (LoadingState) -> Unit,
    onProgressChange: (Float) -> Unit
) {
    // This pause runs before the switch to CALCULATOR, so the chart's fade-out does not start
    // until 200 ms after the chart phase ends.
    delay(200)

    // Transition to calculator state
    onStateChange(LoadingState.CALCULATOR)

    // Progressive loading during calculator animation
    onProgressChange(0.45f)
    // Each 800 ms wait is shorter than the 875 ms tween. For example, the jump from 0.45 to 0.65
    // has covered about 91% of its length when 0.75 is set.
    delay(800)

    onProgressChange(0.65f)
    delay(800)

    onProgressChange(0.75f)
    delay(800)

    onProgressChange(0.85f)
    delay(800)

    onProgressChange(0.95f)
    // The final 1000 ms hold is longer than the tween, so the bar settles at 0.95 before
    // completion. Progress never reaches 1, so the fill stops near 343dp (361dp × 0.95). The whole
    // sequence takes 100 + 2200 + 4400 = 6700 ms before onComplete runs.
    delay(1000)
}
