/*
 * Renders an animated loading placeholder shaped like an application screen: a title bar, two card
 * rows and a closing bar, each filled with a moving gradient. ApplicationShimmerScreen picks three
 * gray tones and passes a layout lambda to AnimatedShimmer. AnimatedShimmer runs an endless
 * transition and calls that lambda with a new horizontal gradient brush on each frame. Every
 * placeholder shape in ApplicationsShimmerLayout and ShimmerGridApplicationCardItem paints with
 * that one brush, so they all shimmer together.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rachelapplication.ui.theme.shapes
import com.galvedex.android.rentalsapplications.pub.R as AppR

@Composable
fun ApplicationShimmerScreen(modifier: Modifier = Modifier) {
    // The lighter middle tone between two darker ones forms the moving highlight band.
    val shimmerColors = listOf(
        ConstellationTheme.colors.gray200,
        ConstellationTheme.colors.gray100,
        ConstellationTheme.colors.gray200,
    )

    // The lambda captures the caller's modifier, so it applies to the root Column of the shimmer
    // layout.
    val shimmerLayout = @Composable { brush: Brush ->
        ApplicationsShimmerLayout(brush, modifier)
    }

    AnimatedShimmer(
        shimmerColors = shimmerColors,
        shimmerLayout
    )
}

/**
 * One card row is as tall as the card image. It holds a square image placeholder and three
 * text-line bars to its right.
 */
@Composable
fun ShimmerGridApplicationCardItem(brush: Brush) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(AppR.dimen.application_card_image_size)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier
                .size(dimensionResource(AppR.dimen.application_card_image_size))
                .clip(shape = shapes.medium)
                .background(brush = brush),
        )
        // fillMaxHeight with SpaceEvenly spreads the three bars evenly down the image-high row.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = dimensionResource(id = R.dimen.spacing_small)),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bars fill 30%, 50% and 40% of the width available to the column, so they look
            // like text lines of different lengths.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(height = dimensionResource(id = AppR.dimen.shimmer_grid_spacer_height))
                    .clip(shape = shapes.medium)
                    .background(brush = brush)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(height = dimensionResource(id = R.dimen.spacing_small))
                    .clip(shape = shapes.medium)
                    .background(brush = brush),
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(height = dimensionResource(id = R.dimen.spacing_small))
                    .clip(shape = shapes.medium)
                    .background(brush = brush),
            )
        }
    }
}

@Composable
private fun ApplicationsShimmerLayout(brush: Brush, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(all = dimensionResource(id = R.dimen.spacing_small)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title placeholder: half the width and spacing_large tall.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .clip(shape = shapes.medium)
                .background(brush = brush)
                .height(height = dimensionResource(id = R.dimen.spacing_large))
        )
        // A Spacer with padding on all sides and no content measures twice spacing_small in each
        // direction, which gives a vertical gap between the items.
        Spacer(modifier = Modifier.padding(all = dimensionResource(id = R.dimen.spacing_small)))
        ShimmerGridApplicationCardItem(brush = brush)
        Spacer(modifier = Modifier.padding(all = dimensionResource(id = R.dimen.spacing_small)))
        ShimmerGridApplicationCardItem(brush = brush)
        Spacer(modifier = Modifier.padding(all = dimensionResource(id = R.dimen.spacing_small)))
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(height = dimensionResource(id = R.dimen.spacing_large))
                .clip(shape = shapes.medium)
                .background(brush = brush)
                .padding(start = dimensionResource(id = R.dimen.spacing_small))
        )
    }
}

/**
 * Redraws shimmerLayout with a gradient whose end point sweeps across the screen, so the highlight
 * appears to move.
 */
@Composable
fun AnimatedShimmer(
    shimmerColors: List<Color>,
    shimmerLayout: @Composable (Brush) -> Unit
) {
    // rememberInfiniteTransition keeps the animation running for as long as this composable stays
    // in the composition.
    val transition = rememberInfiniteTransition()
    // The value moves linearly from 100 to 1200 over 1000 ms, then restarts from 100, which is the
    // default repeat mode. For example, at 500 ms it is 100 + 0.5 × 1100 = 650.
    val translateAnim = transition.animateFloat(
        initialValue = 100f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            )
        )
    )
    // The colors are spread from x = 0 to endX, and past endX the last color is held by the
    // default clamp tiling. At endX = 650 the lighter middle tone sits at x = 325. Reading
    // translateAnim.value here makes this composable recompose on every animation frame.
    shimmerLayout(
        Brush.horizontalGradient(
            colors = shimmerColors,
            startX = 0f,
            endX = translateAnim.value,
        ),
    )
}
