/*
 * Draws a horizontal pill-shaped track with a fill proportional to ratio, a thin vertical marker
 * at the fill's end, and a label above it showing a number taken from value. The sizes of the
 * track and the label are measured with onGloballyPositioned into remembered state. The next
 * composition reads those sizes to set the fill width, the marker offset and the label offset. The
 * marker and the label's number animate over 1000 ms, and the fill's width change is animated with
 * animateContentSize. While loadingState is SHIMMER, the track, the marker and the label each get
 * a shimmer modifier.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v15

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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.buyingpower.extensions.digitsFromString
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1.BuyingPowerProgressBarLabel
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.HAIR_LINE
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

private val TRACK_HEIGHT = 30.dp

@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
@Suppress("LongMethod")
internal fun BuyingPowerProgressBar15(
    modifier: Modifier = Modifier,
    value: String,
    ratio: Float,
    color: Color,
    trackHeight: Dp = TRACK_HEIGHT,
    trackContainerColor: Color = ConstellationTheme.colors.blue200,
    loadingState: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
) {
    // The label's number comes from value, while the fill comes from ratio, and nothing here
    // checks one against the other.
    val dtiAmount = value.digitsFromString(0)
    val darkMode = isSystemInDarkTheme()
    val density = LocalDensity.current
    var containerWidth by remember { mutableStateOf(0.dp) }
    var containerHeight by remember { mutableStateOf(0.dp) }
    val animatedRatioFloat by remember {
        derivedStateOf {
            ratio
        }
    }
    // This is 0.dp until the track Box reports its measured width, so on the first composition the
    // fill and the marker target are both zero.
    var trackContainerWidth by remember { mutableStateOf(0.dp) }
    // The initial value is always 0.dp because trackContainerWidth starts at zero. The real width
    // is assigned further down on every composition.
    var trackWidth by remember { mutableStateOf(trackContainerWidth * animatedRatioFloat) }

    // These are written by the label's onGloballyPositioned. They bound the label's horizontal
    // clamping and set the marker's height and vertical offset.
    var labelWidth by remember { mutableStateOf(0.dp) }
    var labelHeight by remember { mutableStateOf(0.dp) }

    // labelXOffset reads these before they are reassigned below, so it uses the previous
    // composition's values and a change in label size takes effect one composition later.
    var stickOffsetMin by remember { mutableStateOf(0.dp) }
    var stickOffsetMax by remember { mutableStateOf(0.dp) }

    // This uses the same 1000 ms tween as the fill, so the marker moves in step with the fill's
    // edge.
    val stickOffset = animateDpAsState(
        targetValue = trackWidth,
        label = "StickOffset",
        animationSpec = tween(durationMillis = 1000),
    )
    // Keep the label inside the track container near both ends of the stick's travel
    val labelXOffset = if (stickOffset.value <= stickOffsetMin) {
        0.dp
    } else if (stickOffset.value >= stickOffsetMax) {
        trackContainerWidth - labelWidth
    } else {
        // With a 300.dp track and a 60.dp label, the bounds are 30.dp and 270.dp. A marker at
        // 150.dp gives 120.dp, which centres the label. A marker at 10.dp takes the first branch
        // (0.dp), and one at 290.dp takes the second (240.dp).
        stickOffset.value - labelWidth / 2
    }
    stickOffsetMin = labelWidth / 2
    stickOffsetMax = trackContainerWidth - (labelWidth / 2)
    // ratio is used as given: 0.4 on a 300.dp track gives a 120.dp fill and the same marker
    // target.
    trackWidth = trackContainerWidth * ratio
    // When value changes, the label counts from its previous integer to the new one over the same
    // 1000 ms as the marker.
    val animatedRatio = animateIntAsState(
        targetValue = dtiAmount,
        label = "Ratio",
        animationSpec = tween(durationMillis = 1000),
    )
    // Clipping to a rectangle keeps the offset marker and label from drawing outside this layout's
    // bounds.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .onGloballyPositioned { coordinates ->
                containerWidth = density.run { coordinates.size.width.toDp() }
                containerHeight = density.run { coordinates.size.height.toDp() }
            }
            .clip(RectangleShape)
            .then(modifier),
    ) {
        // The track's bottom is linked to the marker's bottom, so the taller marker is laid out
        // over the track and extends upward into the label area.
        val (trackContainer, label, sticker) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(trackContainer) { bottom.linkTo(sticker.bottom) }
                .fillMaxWidth()
                .height(trackHeight)
                .background(
                    trackContainerColor,
                    shape = RoundedCornerShape(50),
                )
                .clip(RoundedCornerShape(50))
                .onGloballyPositioned { coordinates ->
                    trackContainerWidth = density.run { coordinates.size.width.toDp() }
                }
                .then(
                    when (loadingState) {
                        // While shimmering, the track uses a white-to-track-colour gradient in the
                        // same pill shape as its background.
                        BuyingPowerLoadingState.SHIMMER -> {
                            Modifier.shimmerFx(
                                gradientColorList = listOf(
                                    ConstellationTheme.colors.white,
                                    trackContainerColor,
                                ),
                                shape = RoundedCornerShape(50),
                            )
                        }
                        else -> Modifier
                    },
                ),
        ) {
            // The parent's RoundedCornerShape(50) clip rounds this rectangle's corners to match
            // the track.
            Box(
                modifier = Modifier
                    .animateContentSize(animationSpec = tween(durationMillis = 1000))
                    .width(trackWidth)
                    .height(trackHeight)
                    .background(color),
            )
        }
        // The marker is trackHeight plus 1.5 label heights tall and is drawn half a label height
        // lower. With a 30.dp track and a 20.dp label, it is 60.dp tall and shifted down 10.dp.
        VerticalDivider(
            modifier = Modifier
                .constrainAs(sticker) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .offset(x = stickOffset.value, y = labelHeight / 2)
                .height(trackHeight + labelHeight * 1.5f)
                .then(
                    when (loadingState) {
                        BuyingPowerLoadingState.SHIMMER -> {
                            Modifier.shimmerFx()
                        }
                        else -> Modifier
                    },
                ),
            thickness = HAIR_LINE,
            color = if (darkMode) {
                ConstellationTheme.colors.white
            } else {
                ConstellationTheme.colors.trueBlack
            },
        )
        // Only the label's top is constrained, and its x comes from labelXOffset. The size it
        // reports here feeds the clamping bounds and the marker's height.
        BuyingPowerProgressBarLabel(
            modifier = Modifier
                .constrainAs(label) { top.linkTo(parent.top) }
                .offset(x = labelXOffset, y = 0.dp)
                .onGloballyPositioned { coordinates ->
                    labelWidth = density.run { coordinates.size.width.toDp() }
                    labelHeight = density.run { coordinates.size.height.toDp() }
                }
                .then(
                    when (loadingState) {
                        BuyingPowerLoadingState.SHIMMER -> {
                            Modifier.shimmerFx(
                                gradientColorList = listOf(
                                    ConstellationTheme.colors.white,
                                    ConstellationTheme.colors.trueBlack,
                                ),
                                shape = RoundedCornerShape(50),
                            )
                        }
                        else -> Modifier
                    },
                ),
            label = stringResource(
                id = R.string.amount_dti,
                animatedRatio.value,
            ),
        )
    }
}
