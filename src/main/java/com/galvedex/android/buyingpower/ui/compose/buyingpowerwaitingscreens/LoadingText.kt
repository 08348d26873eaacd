/*
 * Draws a fixed-size, centered box for the buying power waiting screen whose text layers react to
 * a LoadingState and a progress fraction, both supplied by the caller. During CHART the market
 * text fades by alpha, while a separate AnimatedVisibility layer fades in and out on CALCULATOR,
 * and both stack in the same centered slot.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Width and height are fixed so the box keeps one size whichever layer is showing; they are
 * chained after the caller's modifier.
 */
private val TEXT_CONTAINER_WIDTH_DP = 361.dp
private val TEXT_CONTAINER_HEIGHT_DP = 64.dp

/**
 * Both inputs are read on every recomposition: CHART with progress 0.23 sets the alpha target to
 * 1, while progress of exactly 0.22 or any other state sends it back to 0, so the text can also
 * fade out again over the same 300 ms.
 */
@Composable
internal fun LoadingText(currentState: LoadingState, modifier: Modifier = Modifier, progress: Float) {
    Box(
        modifier = modifier.width(TEXT_CONTAINER_WIDTH_DP).height(TEXT_CONTAINER_HEIGHT_DP),
        contentAlignment = Alignment.Center
    ) {
        // Market text fades in once the chart has progressed past 22%
        val alpha by animateFloatAsState(
            targetValue = if (currentState == LoadingState.CHART && progress > 0.22f) 1f else 0f,
            animationSpec = tween(durationMillis = 300)
        )
        // The text stays in the layout at alpha 0 rather than being removed, so it still takes up
        // the box while hidden and sits beneath the visibility layer.
        Text(
            text = stringResource(R.string.loading_market_information),
            modifier = Modifier.fillMaxWidth().padding(horizontal = ConstellationTheme.dimen.spacingSmall).alpha(alpha),
            style = Constellation.textStyle.headingSmall,
            textAlign = TextAlign.Center
        )
        // Shown only in CALCULATOR; entering takes 500 ms on a decelerating curve and leaving
        // takes 300 ms on an accelerating one, so on a switch to CHART this fade-out can overlap
        // the text fading in.
        AnimatedVisibility(
            visible = (currentState == LoadingState.CALCULATOR),
            enter = fadeIn(
                animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing),
                initialAlpha = 0f
            ),
            exit = fadeOut(
                animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing),
                targetAlpha = 0f
            )
        ) {
        }
    }
}
