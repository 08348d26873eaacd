/*
 * Shows a full-screen dimmed overlay holding a card where a vertical line with a dot sweeps from
 * right to left and back, above a tutorial caption, then reports completion through
 * onAnimationFinished. One Animatable holds the line's position as a fraction of the card width.
 * The LaunchedEffect drives that value while the Canvas reads it on each frame, so the drawing
 * follows the animation. When system animations are off, the line stays still and the callback
 * fires after a fixed wait.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.virtualstaging.impl.R
import kotlinx.coroutines.delay

@Composable
fun SwipeTutorialOverlay(
    modifier: Modifier = Modifier,
    onAnimationFinished: () -> Unit = {}
) {
    val context = LocalContext.current
    // Read on each composition, but LaunchedEffect(Unit) captures the value from its first launch,
    // so a later change does not restart or switch the sequence.
    val animationsEnabled = context.areAnimationsEnabled()

    // Fraction of the card width, where 0.85 starts near the right edge; remember keeps
    // recomposition from resetting it mid-sweep.
    val animatedPosition = remember { Animatable(0.85f) }

    // Keyed on Unit, so it runs once while in composition; leaving composition cancels it and
    // onAnimationFinished is then never called.
    LaunchedEffect(Unit) {

        if (!animationsEnabled) {
            // 3000 ms equals the two 1500 ms sweeps, so both paths finish at about the same time.
            delay(3000)
            onAnimationFinished()
        }else{
            // animateTo suspends until the target is reached, so the return sweep starts only
            // after this one ends.
            animatedPosition.animateTo(
                targetValue = 0.15f,
                animationSpec = tween(durationMillis = 1500)
            )
            animatedPosition.animateTo(
                targetValue = 0.85f,
                animationSpec = tween(durationMillis = 1500)
            )
            onAnimationFinished()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Constellation.color.bg.transparentImpactFixedFaint),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .width(Constellation.size.dimension.obj.xxl)
                    .aspectRatio(1.36f)
                    .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                    .background(Constellation.color.bg.impactFixed.copy(alpha = 0.8f))
            ) {

                val lineThickness = Constellation.size.border.thick
                // Half the xxs dimension, so the dot's diameter equals xxs.
                val circleRadius = Constellation.size.dimension.obj.xxs / 2
                val lineColor = Constellation.color.border.onImpact.neutralFixed

                Canvas(modifier = Modifier.matchParentSize()) {

                    val width = size.width
                    val height = size.height

                    val thicknessPx = lineThickness.toPx()
                    val radiusPx = circleRadius.toPx()

                    // With a 300 px card, 0.85 gives x = 255 and 0.15 gives x = 45.
                    val currentX = animatedPosition.value * width

                    drawRect(
                        color = lineColor,
                        topLeft = Offset(currentX - (thicknessPx / 2), 0f),
                        size = Size(thicknessPx, height)
                    )

                    drawCircle(
                        color = lineColor,
                        radius = radiusPx,
                        center = Offset(currentX, height * 0.80f)
                    )
                }
            }

            Text(
                text = stringResource(id = R.string.virtual_staging_swipe_tutorial_text),
                color = Constellation.color.text.onHero.neutralFixed,
                style = Constellation.textStyle.headingXS
            )
        }
    }
}
