/*
 * Draws a horizontal buying-power bar: a pill-shaped track, a colored filler whose width is the
 * measured track width times fraction, a hairline stick at the filler's animated edge, and a
 * percentage label that follows that edge but is kept inside the track. Sizes are captured in
 * onGloballyPositioned callbacks and stored in remembered Dp states, so the first composition
 * works with 0.dp widths and the real geometry only appears on a later pass after layout. The
 * filler width and the displayed ratio each animate over 1000 ms. When the loading state is
 * SHIMMER, the track, stick and label each get shimmerFx.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.HAIR_LINE
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Default track height; with RoundedCornerShape(50) the track's ends become full half-circles.
 */
private val TRACK_HEIGHT = 30.dp

@SuppressLint("UseOfNonLambdaOffsetOverload")
@Deprecated("")
@Composable
fun BuyingPowerProgressBar(
    modifier: Modifier = Modifier,
    ratio: Int,
    fraction: Float,
    color: Color,
    trackHeight: Dp = TRACK_HEIGHT,
    trackContainerColor: Color = ConstellationTheme.colors.blue200,
    buyingPowerLoadingState: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
) {
    // Read on each composition to choose the stick color: white in dark theme, trueBlack
    // otherwise.
    val isSystemInDarkTheme = isSystemInDarkTheme()

    // Used to identify parent size of progress bar
    val density = LocalDensity.current
    // Filled in by the outer layout's positioning callback, converted from pixels with the current
    // density.
    val progressBarHeight = remember { mutableStateOf(0.dp) }
    val progressBarWidth = remember { mutableStateOf(0.dp) }

    // Only seeds fillerBarWidth's initial value, which is 0.dp anyway because trackBarWidth also
    // starts at 0.dp.
    val localFraction by remember { derivedStateOf { fraction } }
    // Measured width of the track box; it is the 100% reference for the filler width, the stick
    // offset and the label clamp.
    val trackBarWidth = remember { mutableStateOf(0.dp) }
    // Calculate bar widths based on the fraction value
    val fillerBarWidth =
        remember { mutableStateOf(trackBarWidth.value * localFraction) }

    // Related to dti slider label values
    val dtiSliderLabelWidth = remember { mutableStateOf(0.dp) }
    // Measured label height; the stick is pushed down by half of it and lengthened by 1.5 times
    // it.
    val dtiSliderLabelHeight = remember { mutableStateOf(0.dp) }
    // Filler edges below half the label width pin the label at 0.dp. For a 40dp label on a 300dp
    // track, min is 20dp and max is 280dp.
    val minStickOffset = remember { mutableStateOf(0.dp) }
    val maxStickOffset = remember { mutableStateOf(0.dp) }

    // Used to keep track of fill bar
    val filerBarWidthAnimated =
        animateDpAsState(fillerBarWidth.value, tween(durationMillis = 1000), "StickOffset")
    // Used to keep track of the ratio
    val ratioAnimated = animateIntAsState(ratio, tween(durationMillis = 1000), "Ratio")
    // Offset of the DTI slider label, clamped to the track bounds
    val dtiSliderLabelOffset =
        when {
            // Keep Label to follow fill up boundary
            filerBarWidthAnimated.value <= minStickOffset.value -> 0.dp
            // With the 300dp track and 40dp label, an animated filler of 290dp is past 280dp, so
            // the offset is 300 - 40 = 260dp and the label ends flush with the track. A 150dp
            // filler gives 150 - 20 = 130dp, which centers the label on the edge.
            filerBarWidthAnimated.value >= maxStickOffset.value -> trackBarWidth.value - dtiSliderLabelWidth.value
            // keep Label centered inside bar (midpoint of the width of text)
            else -> filerBarWidthAnimated.value - (dtiSliderLabelWidth.value / 2)
        }
    // Calculate min and max based on new values
    minStickOffset.value = dtiSliderLabelWidth.value / 2
    // These are assigned after the offset above, so the when reads the values stored on the
    // previous composition. A changed label or track width takes effect on the following pass.
    maxStickOffset.value = trackBarWidth.value - (dtiSliderLabelWidth.value / 2)
    // calculate bar width based on fraction value
    fillerBarWidth.value = trackBarWidth.value * fraction

    // Clipping comes before the caller's modifier, so shimmer drawn on the children cannot leak
    // outside the bar's bounds.
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned {
                    progressBarWidth.value =
                        with(density) {
                            it.size.width
                                .toDp()
                        }
                    progressBarHeight.value =
                        with(density) {
                            it.size.height
                                .toDp()
                        }
                }
                // Keep the shimmer from overflowing
                .clip(RectangleShape)
                .then(modifier),
    ) {
        // References for the track box, the percentage label and the stick.
        val (filerBar, labelText, stick) = createRefs()

        // Filler Bar
        Box(
            modifier =
                Modifier
                    .constrainAs(filerBar) {
                        // Top is tied to the parent and bottom to the stick's laid-out bottom,
                        // with a fixed trackHeight. The track therefore sits centered in that
                        // span. The stick is 1.5 × label height taller, so the track starts 0.75 ×
                        // label height down.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(stick.bottom)
                        height = Dimension.wrapContent
                        width = Dimension.wrapContent
                    }.fillMaxWidth()
                    // Fixed height of the track
                    .height(trackHeight)
                    // 100% Background color < Fill color (fills/scales)
                    .background(trackContainerColor, RoundedCornerShape(50))
                    // Perfect pill 30dp / 15dp = 50%
                    .clip(RoundedCornerShape(50))
                    .onGloballyPositioned {
                        // Calculate max size of the track container/parent
                        trackBarWidth.value =
                            with(density) {
                                // Measured after clipping, this width is what fraction scales. A
                                // 300dp track with fraction 0.4 gives a 120dp filler.
                                it.size.width
                                    .toDp()
                            }
                    }.let {
                        // Shimmer is applied only in the SHIMMER state; any other state leaves the
                        // modifier chain unchanged.
                        if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                            it.shimmerFx(
                                shape = RoundedCornerShape(50),
                                colors = listOf(ConstellationTheme.colors.white, trackContainerColor),
                            )
                        } else {
                            it
                        }
                    },
        ) {
            // Filler Bar with animated expanding effects
            Box(
                // Calculate the width of the filler bar using the fraction
                modifier =
                    Modifier
                        // Animate size changes
                        .animateContentSize(tween(durationMillis = 1000))
                        .width(fillerBarWidth.value) // Width of the filled part
                        .height(trackHeight)
                        .background(color),
            )
        }

        // Stick
        VerticalDivider(
            modifier =
                Modifier
                    .constrainAs(stick) {
                        // The x offset uses the animated filler width, so the stick slides with
                        // the filler edge instead of jumping. Offsets shift drawing only and do
                        // not change the constraint positions.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }.offset(
                        x = filerBarWidthAnimated.value,
                        y = dtiSliderLabelHeight.value / 2
                    ).height(trackHeight + 1.5f * dtiSliderLabelHeight.value)
                    .let {
                        // The stick uses shimmerFx with its own defaults, while the track and
                        // label pass explicit shape and colors.
                        if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) it.shimmerFx() else it
                    },
            thickness = HAIR_LINE,
            color = if (isSystemInDarkTheme) ConstellationTheme.colors.white else ConstellationTheme.colors.trueBlack,
        )

        // Formats the animated ratio, so the number counts toward the new value during the same
        // 1000 ms the stick moves.
        val label = stringResource(R.string.percentage_dti, ratioAnimated.value)

        BuyingPowerProgressBarLabel(
            modifier =
                Modifier
                    // Aligned over the fill up location of the bar
                    .constrainAs(labelText) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Wrap-content sizing makes the measured width that of the label itself,
                        // which is what the clamp needs.
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }.offset(x = dtiSliderLabelOffset, y = 0.dp)
                    .onGloballyPositioned {
                        // Keep track of slider label size
                        dtiSliderLabelWidth.value =
                            with(density) {
                                // Width feeds the min/max clamp, and height feeds the stick's
                                // offset and length; both are read on the next composition.
                                it.size.width
                                    .toDp()
                            }
                        dtiSliderLabelHeight.value =
                            with(density) {
                                it.size.height
                                    .toDp()
                            }
                    }.let {
                        // The label shimmers between white and trueBlack rather than the track
                        // color.
                        if (buyingPowerLoadingState == BuyingPowerLoadingState.SHIMMER) {
                            it.shimmerFx(
                                shape = RoundedCornerShape(50),
                                colors = listOf(ConstellationTheme.colors.white, ConstellationTheme.colors.trueBlack),
                            )
                        } else {
                            it
                        }
                    },
            label = label,
        )
    }
}
