/*
 * Renders a processing indicator: a row with a pulsing dot followed by status text that animates
 * whenever the text changes. ProcessingMessageBubble lays out HeartbeatIcon and
 * AnimatedLoadingText. The icon runs its own endless pulse, while the text animates only when the
 * text argument changes. Colors, sizes and the text style all come from the Constellation theme
 * during composition.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Loading message bubble.
 * Shows an icon with heartbeat animation and loading text.
 *
 * @param modifier Modifier to apply to the bubble
 * @param text The text to display
 */
@Composable
fun ProcessingMessageBubble(
    modifier: Modifier,
    text: String
) {
    // The caller's modifier applies to the whole row, and both children are centered vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Takes no parameters, so its pulse keeps running the same way whatever text is shown.
        HeartbeatIcon()
        // A fresh Modifier is used here so the start padding applies only to the text and not to
        // the caller's row.
        AnimatedLoadingText(
            text = text,
            modifier = Modifier.padding(start = Constellation.size.spacing.tighter)
        )
    }
}

/**
 * Heartbeat icon with pulsing animation.
 * Uses CN_Circle_Filled with HERO color and animated size.
 */
@Composable
private fun HeartbeatIcon() {
    // The transition is remembered across recompositions, so a text change does not restart the
    // pulse.
    val infiniteTransition = rememberInfiniteTransition(label = "heartbeat")

    // Moves linearly from 0 to 10 in 500 ms, then back, so one grow-and-shrink cycle takes 1000
    // ms. The value is added as dp, so the halo grows up to 10 dp wider than the small icon size.
    val animatedSize by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 10f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "delta"
    )

    // Read once and shared by the halo, at 0.3 alpha, and by the icon, so both use the same hue.
    val heroColor = Constellation.color.icon.accent.brand.hero

    // The box has a fixed size, so the halo growing inside it does not change the box's size in
    // the row.
    Box(
        modifier = Modifier.size(
            Constellation.size.dimension.icon.md + Constellation.size.dimension.indicator.xs
        ),
        contentAlignment = Alignment.Center
    ) {
        // Pulsing background circle - size grows with delta
        Box(
            modifier = Modifier
                .size(Constellation.size.dimension.icon.sm + animatedSize.dp)
                .clip(CircleShape)
                .background(heroColor.copy(alpha = 0.3f))
        )

        // Drawn after the halo so it sits on top. Because it is the halo's minimum size, at 0 the
        // halo is fully covered. A null description marks it as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_cn_circle_filled),
            contentDescription = null,
            modifier = Modifier.size(Constellation.size.dimension.icon.sm),
            tint = heroColor
        )
    }
}

/**
 * Animated loading text with slide + fade transition.
 * New text slides up over 500ms while the old text slides up and fades out.
 */
@Composable
private fun AnimatedLoadingText(
    text: String,
    modifier: Modifier
) {
    // Theme values are read here and captured by the content lambda below.
    val body = Constellation.textStyle.body
    val neutralColor = Constellation.color.text.neutral

    // Transitions only when the text value changes. The new string slides up and fades in over 500
    // ms, while the old one slides up and fades out with the default timing. The lambda's text is
    // the state each content slot shows, so outgoing content keeps rendering the old string.
    AnimatedContent(
        targetState = text,
        modifier = modifier,
        transitionSpec = {
            slideIntoContainer(
                towards = SlideDirection.Up,
                animationSpec = tween(500)
            ) + fadeIn() togetherWith slideOutOfContainer(
                towards = SlideDirection.Up
            ) + fadeOut()
        },
        label = "ProcessingText"
    ) { text ->
        Text(
            text = text,
            color = neutralColor,
            style = body,
        )
    }
}
