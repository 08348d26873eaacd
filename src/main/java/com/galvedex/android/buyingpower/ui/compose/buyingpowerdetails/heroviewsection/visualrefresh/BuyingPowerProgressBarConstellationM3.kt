/*
 * Draws a rounded progress track with a filled segment, a thin vertical stick at the fill point
 * and a text label above the stick, all placed in a ConstraintLayout. The track and label report
 * their measured sizes through onGloballyPositioned into remembered states. Each recomposition
 * then recomputes the stick bounds, the filled width and the label offset from those sizes. The
 * stick slides toward the fill point over 1000 ms, and the label follows it, pinned so it stays
 * within the track's width. In the SHIMMER loading state, both the track and the label get a
 * loading shimmer.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.HAIR_LINE
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

/**
 * Default track height, used when the caller passes no trackHeight.
 */
private val TRACK_HEIGHT = 20.dp

@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
fun BuyingPowerProgressBarConstellationM3(
    modifier: Modifier = Modifier,
    value: String,
    progress: Float,
    color: Color = Constellation.color.icon.express.insight.hero,
    trackHeight: Dp = TRACK_HEIGHT,
    trackContainerColor: Color = Constellation.color.bg.softer,
    buyingPowerLoadingState: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
) {
    val density = LocalDensity.current
    val rootWidth = remember { mutableStateOf(0.dp) }
    val rootHeight = remember { mutableStateOf(0.dp) }
    val progressState = remember { derivedStateOf { progress } }
    val trackContainerWidth = remember { mutableStateOf(0.dp) }
    // Width of the filled part of the track
    val trackWidth = remember { mutableStateOf(trackContainerWidth.value * progressState.value) }
    val labelWidth = remember { mutableStateOf(0.dp) }
    val labelHeight = remember { mutableStateOf(0.dp) }
    // Range of stick offsets within which the label is centred on the stick; these are filled in
    // below from the measured label and track widths.
    val stickMin = remember { mutableStateOf(0.dp) }
    val stickMax = remember { mutableStateOf(0.dp) }
    // Animates the stick's x position toward the filled width. Because every width starts at 0.dp
    // before the first layout, the stick slides in from the start once the track has been
    // measured.
    val animateStickOffset = animateDpAsState(
        targetValue = trackWidth.value,
        animationSpec = tween(durationMillis = 1000),
        label = "StickOffset",
    )
    // For example, with a 300dp track and a 60dp label, stickMin is 30 and stickMax is 270. A
    // stick at 150 gives an offset of 120, at 10 gives 0, and at 290 gives 240.
    val labelOffX = when {
        animateStickOffset.value <= stickMin.value -> {
            // Avoid the label being truncated when the stick is at the start of the progress bar
            0.dp
        }
        animateStickOffset.value >= stickMax.value -> {
            // Avoid the label being truncated when the stick is at the end of the progress bar
            trackContainerWidth.value - labelWidth.value
        }
        else -> animateStickOffset.value - (labelWidth.value / 2)
    }

    // These bounds are assigned after labelOffX has read them, so the offset uses the previous
    // pass's bounds until the state change brings another recomposition.
    stickMin.value = labelWidth.value / 2
    stickMax.value = trackContainerWidth.value - labelWidth.value / 2
    // Uses the raw progress parameter. For example, 300dp × 0.4 gives a 120dp fill.
    trackWidth.value = trackContainerWidth.value * progress
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .onGloballyPositioned {
                rootWidth.value = with(density) { it.size.width.toDp() }
                rootHeight.value = with(density) { it.size.height.toDp() }
            }
            .clip(RectangleShape)
            .then(modifier),
    ) {

        // References for the three constrained children: the track, the label and the stick.
        val (track, patroShareLabel, progressBarStick) = createRefs()

        // Used to achieve progress change animation
        Box(
            modifier = Modifier
                .constrainAs(track) {
                    start.linkTo(parent.start)
                    // Bottom-aligns the track with the stick's laid-out bounds, so the stick rises
                    // from the track up toward the label.
                    bottom.linkTo(progressBarStick.bottom)
                }
                .fillMaxWidth()
                .height(trackHeight)
                .background(trackContainerColor, CircleShape)
                .clip(CircleShape)
                .onGloballyPositioned {
                    // The measured track width in dp drives the filled width and both stick
                    // bounds.
                    trackContainerWidth.value = with(density) { it.size.width.toDp() }
                }
                .run {
                    // Adds the shimmer only in SHIMMER; any other state leaves the modifier chain
                    // unchanged.
                    if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                        loadingShimmer(
                            LoadingStateColorType.Soft,
                            shape = CircleShape,
                        )
                    } else {
                        this
                    }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // Filled segment, clipped to the parent's circle shape. animateContentSize uses the
            // same 1000 ms tween as the stick, so the fill and the stick move together.
            Box(
                modifier = Modifier
                    .animateContentSize(
                        animationSpec = tween(
                            durationMillis = 1000,
                        ),
                    )
                    .width(trackWidth.value)
                    .height(trackHeight)
                    .background(color),
            )
        }

        // Offset horizontally by the animated fill point and vertically by half the label height.
        // Its height of trackHeight plus 1.5 label heights spans from mid-label down past the
        // label.
        VerticalDivider(
            modifier = Modifier
                .constrainAs(progressBarStick) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .offset(animateStickOffset.value, labelHeight.value / 2)
                .height(trackHeight + labelHeight.value * 1.5f),
            color =
                if (!Constellation.color.isDarkMode) {
                    Constellation.color.bg.impact
                } else {
                    Color.White
                },
            thickness = HAIR_LINE,
        )
        BuyingPowerProgressBarLabelConstellationM3(
            modifier = Modifier
                .constrainAs(patroShareLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .offset(labelOffX, 0.dp)
                .onGloballyPositioned {
                    // The label's measured size feeds the stick bounds, the label's horizontal
                    // offset, and the stick's vertical offset and length.
                    labelWidth.value = with(density) { it.size.width.toDp() }
                    labelHeight.value = with(density) { it.size.height.toDp() }
                }
                .run {
                    if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                        loadingShimmer(
                            LoadingStateColorType.Soft,
                            shape = CircleShape,
                        )
                    } else {
                        this
                    }
                },
            value,
        )
    }
}
