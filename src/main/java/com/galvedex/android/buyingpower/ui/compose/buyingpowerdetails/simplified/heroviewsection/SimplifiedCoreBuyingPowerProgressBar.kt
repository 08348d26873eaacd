/*
 * Draws a progress track with a label marker above it that sits at the `progress` fraction of the
 * track's measured width. Measured sizes are stored in remembered Dp state during layout, so each
 * measurement triggers another composition with the real widths. That composition recomputes
 * `trackWidth`. Two effects copy it into `delayTrackWidthValue`, and `animateDpAsState` eases
 * `stickOffset` toward that target; the label is then placed from `stickOffset` and clamped to the
 * track's ends. In the SHIMMER loading state both the label and the track get a shimmer modifier.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.heroviewsection

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import kotlinx.coroutines.delay

private val track_height = 20.dp

/**
 * Simplified core buying power progress bar
 */
@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
fun SimplifiedCoreBuyingPowerProgressBar(
    modifier: Modifier = Modifier,
    progress: Float, // value in between 0.0f to 1.0f
    trackHeight: Dp = track_height,
    trackContainerColor: Color = Constellation.color.bg.softer,
    buyingPowerLoadingState: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
    shouldAnimateProgressBar: Boolean = false
) {
    val density = LocalDensity.current
    var rootWidthDp by remember { mutableStateOf(0.dp) }
    var rootHeightDp by remember { mutableStateOf(0.dp) }
    val progressValue = remember { derivedStateOf { progress } }

    val entrySlideAnimationDone = remember { mutableStateOf(false) }

    var trackContainerWidth by remember { mutableStateOf(0.dp) }
    var trackWidth by remember { mutableStateOf(trackContainerWidth * progressValue.value) }

    var labelWidth by remember { mutableStateOf(0.dp) }
    var labelHeight by remember { mutableStateOf(0.dp) }

    var labelMinOffset by remember { mutableStateOf(0.dp) }
    var labelMaxOffset by remember { mutableStateOf(0.dp) }

    var delayTrackWidthValue by remember { mutableStateOf(0.dp) }

    // The first time animation is requested, wait 500 ms and then set the target, so the marker
    // slides in from 0.dp. Until that has run, the target stays 0.dp. Without animation, or once it
    // has run, a key change sets the target to the current track width.
    LaunchedEffect(shouldAnimateProgressBar) {
        if (shouldAnimateProgressBar && !entrySlideAnimationDone.value) {
            delay(500)
            delayTrackWidthValue = trackWidth
            entrySlideAnimationDone.value = true
        } else {
            delayTrackWidthValue = trackWidth
            entrySlideAnimationDone.value = true
        }
    }

    // After the entry slide, each new progress value or track width moves the target. Effects start
    // after composition, so trackWidth already holds the value computed below for this progress.
    LaunchedEffect(progress, trackContainerWidth) {
        if (entrySlideAnimationDone.value) {
            delayTrackWidthValue = trackWidth
        }
    }
    // Starts from the initial target of 0.dp and takes 1000 ms to reach each new
    // `delayTrackWidthValue`, so the marker glides rather than jumps.
    val stickOffset by animateDpAsState(
        delayTrackWidthValue,
        tween(durationMillis = 1000),
        label = "StickOffset"
    )
    // Reads the min and max offsets stored by an earlier composition (both 0.dp at first). Example
    // with a 24.dp label on a 300.dp track: min 12, max 288; stickOffset 5 gives 0.dp, 150 gives
    // 138.dp, 295 gives 276.dp, so the label never passes either end.
    val labelOffset = when {
        stickOffset <= labelMinOffset -> {
            0.dp
        }
        stickOffset >= labelMaxOffset -> {
            trackContainerWidth - labelWidth
        }
        else -> {
            stickOffset - (labelWidth / 2)
        }
    }

    // These writes happen during composition, so the values are only correct once the label and
    // track have been measured and have caused a recomposition.
    labelMinOffset = labelWidth / 2
    labelMaxOffset = trackContainerWidth - labelWidth / 2
    // For example, a 300.dp track at progress 0.4f gives 120.dp; the effects above then hand that
    // value to the animation.
    trackWidth = trackContainerWidth * progress

    // Records the root size in Dp and clips children to the bounds, then appends the caller's
    // modifier after that clip.
    val containerModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .onGloballyPositioned {
            rootHeightDp = density.run { it.size.height.toDp() }
            rootWidthDp = density.run { it.size.width.toDp() }
        }
        .clip(RectangleShape)
        .then(modifier)

    // The label is pinned to the top-start of this layout, and the track hangs from the label's
    // bottom edge.
    ConstraintLayout(
        modifier = containerModifier,
    ) {
        val (progressTrackRef, progressLabelRef, progressAnchorRef) = createRefs()

        // Shifted sideways by `labelOffset` and down by half its own measured height, and drawn
        // above the track through `zIndex`; its measured size feeds `labelWidth` and
        // `labelHeight`.
        SimplifiedCoreBuyingPowerProgressBarLabel(
            Modifier
                .size(Constellation.size.dimension.obj.sm)
                .constrainAs(progressLabelRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .offset(labelOffset, labelHeight / 2)
                .zIndex(100f)
                .then(
                    when (buyingPowerLoadingState) {
                        // Only SHIMMER adds the shimmer; every other state, including null, adds
                        // nothing.
                        BuyingPowerLoadingState.SHIMMER -> {
                            Modifier.loadingShimmer(LoadingStateColorType.Soft)
                        }
                        else -> Modifier
                    }
                )
                .onGloballyPositioned {
                    labelWidth = density.run { it.size.width.toDp() }
                    labelHeight = density.run { it.size.height.toDp() }
                }
        )

        // A full-width, pill-shaped track whose measured width becomes `trackContainerWidth`. A
        // change in that width re-keys the progress effect and moves the label.
        Box(
            modifier = Modifier
                .constrainAs(progressTrackRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(progressLabelRef.bottom)
                    bottom.linkTo(progressAnchorRef.bottom)
                }
                .fillMaxWidth()
                .height(trackHeight)
                .background(
                    color = trackContainerColor,
                    shape = CircleShape
                )
                .clip(CircleShape)
                .onGloballyPositioned {
                    // The layout size arrives in pixels and is converted with the current density
                    // so it can be compared with Dp offsets.
                    trackContainerWidth = with(density) {
                        it.size.width.toDp()
                    }
                }
                .then(
                    when (buyingPowerLoadingState) {
                        BuyingPowerLoadingState.SHIMMER -> {
                            Modifier.loadingShimmer(LoadingStateColorType.Soft)
                        }
                        else -> Modifier
                    }
                )
        ) {
            // The fill fades the hero text color from full alpha to 0.66 and then 0.4, with its
            // width set to the measured container width.
            Box(
                modifier = Modifier
                    .width(trackContainerWidth)
                    .height(trackHeight)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Constellation.color.text.express.insight.hero,
                                Constellation.color.text.express.insight.hero.copy(alpha = 0.66f),
                                Constellation.color.text.express.insight.hero.copy(alpha = 0.4f)
                            )
                        )
                    )
            )
        }
    }
}
