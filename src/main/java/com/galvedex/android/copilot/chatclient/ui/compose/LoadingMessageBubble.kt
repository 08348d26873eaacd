/*
 * Shows a typing indicator: a padded row of three round dots that bounce up and down one after
 * another, without end. LoadingMessageBubble only lays out and tags the row. TypingDotsAnimation
 * keeps one Animatable per dot, drives all three from one LaunchedEffect, and reads their values
 * as vertical offsets when it places the dots.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LoadingMessageBubble(modifier: Modifier = Modifier) {
    val spacing = Constellation.size.spacing

    Row(
        modifier = modifier
            .padding(spacing.default)
            .testTag("LoadingMessageBubble"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TypingDotsAnimation()
    }
}

@Composable
private fun TypingDotsAnimation(modifier: Modifier = Modifier) {
    val spacing = Constellation.size.spacing
    // Animatable works in raw float pixels, so the dp spacing is converted first; the bounce
    // height equals the dot size and the gap between dots.
    val density = LocalDensity.current

    // Convert tighter DP spacing to px for animation (dots will move this distance)
    val animationHeightPx = with(density) { spacing.tighter.toPx() }

    // Create independent animatable for each dot
    val dots = List(3) { remember { Animatable(0f) } }

    // Values are in milliseconds: each dot starts 125 ms after the one before it, and the rise and
    // the fall take 250 ms each, so one bounce lasts 500 ms.
    val delayBetweenDots = 125
    val upDuration = 250

    // Keyed on Unit, the effect starts once when the view enters composition and does not restart
    // on recomposition; leaving composition cancels it and its child coroutines.
    LaunchedEffect(Unit) {
        // Each pass launches three new dot coroutines, then waits 125*2 + 500 + 600 = 1350 ms; the
        // last dot starts at 250 ms and lands at 750 ms, so every bounce ends before the next
        // pass.
        while (true) {
            repeat(3) { index ->
                launch {
                    // Stagger the start of each dot's animation
                    delay(index.toLong() * delayBetweenDots)

                    // Bounce up (linear for more constant velocity)
                    dots[index].animateTo(
                        targetValue = -animationHeightPx,
                        animationSpec = tween(
                            durationMillis = upDuration,
                            easing = LinearEasing,
                        ),
                    )

                    // Bounce down (linear for more constant velocity)
                    dots[index].animateTo(
                        targetValue = 0f,
                        animationSpec = tween(
                            durationMillis = upDuration,
                            easing = LinearEasing,
                        ),
                    )
                }
            }

            // Wait for the staggered bounces to finish, plus a pause before repeating
            delay(delayBetweenDots * 2 + 500 + 600L)
        }
    }

    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(spacing.tighter),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The lambda form of offset reads the value during placement, so each frame only re-places
        // the dot rather than recomposing it; negative values move it up.
        dots.forEach { animatable ->
            Box(
                modifier = Modifier
                    .offset { IntOffset(0, animatable.value.toInt()) }
                    .size(spacing.tighter)
                    .background(Constellation.color.bg.soft, CircleShape),
            )
        }
    }
}
