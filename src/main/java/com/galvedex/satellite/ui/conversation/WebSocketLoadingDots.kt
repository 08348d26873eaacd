/*
 * Shows a typing indicator: a person avatar followed by three brand-colored dots that bounce one
 * after another. DotsTyping derives one offset per dot from a single infinite transition, with
 * each dot's keyframe path shifted 300 ms later than the one before. Every Dot reads its offset
 * value, so it redraws on each animation frame.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar

@Composable
internal fun WebSocketLoadingDots() {
    Row(
        modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ImageAvatar(AvatarSize.S, {
            Image(
                imageVector = Icons.Default.Person,
                contentDescription = null
            )
        })
        Spacer(Modifier.width(Constellation.size.spacing.default))
        DotsTyping()
    }
}

@Composable
private fun Dot(yOffset: Float) {
    // The offset is negated because positive y points down, so a value of 10 lifts the dot 10 dp
    // above its resting line.
    Spacer(
        Modifier
            .size(Constellation.size.dimension.icon.sm)
            .offset(y = -yOffset.dp)
            .background(
                color = Constellation.color.icon.accent.brand.hero,
                shape = CircleShape
            )
    )
}

@Composable
private fun DotsTyping() {
    val transition = rememberInfiniteTransition()
    val firstOffset = transition.animateOffsetWithDelay(0)
    // Delays of 0, 300 and 600 ms put the peaks at 300, 600 and 900 ms of each 1200 ms cycle,
    // giving a left-to-right wave.
    val secondOffset = transition.animateOffsetWithDelay(300)
    val thirdOffset = transition.animateOffsetWithDelay(600)

    Row(
        modifier = Modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Dot(firstOffset.value)
        Spacer(Modifier.width(4.dp))
        Dot(secondOffset.value)
        Spacer(Modifier.width(4.dp))
        Dot(thirdOffset.value)
    }
}

/**
 * The keyframes override the equal initial and target values, so outside its 600 ms window each
 * dot rests at 0.
 */
@Composable
private fun InfiniteTransition.animateOffsetWithDelay(delayMillis: Int): State<Float> =
    animateFloat(
        initialValue = 0F,
        targetValue = 0F,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // 1200 ms is exactly long enough for the third dot, which starts at 600 ms, to
                // land back at 0 before the loop repeats.
                durationMillis = 1200
                0F at delayMillis with LinearEasing
                // For the second dot this gives 0 at 300 ms, 10 at 600 ms and 0 again at 900 ms.
                10F at delayMillis + 300 with LinearEasing
                0F at delayMillis + 600
            }
        )
    )
