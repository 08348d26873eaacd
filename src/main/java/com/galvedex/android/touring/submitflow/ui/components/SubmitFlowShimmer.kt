/*
 * Draws an animated placeholder of stacked bars for content that is still loading.
 * SubmitFlowShimmer runs one infinite offset animation and passes its current value through
 * SubmitFlowShimmerContent to every ShimmerLine, so all bars sweep in step. The content stacks
 * lineCount groups of eight bars that use the fixed fill ratios, with wider gaps between groups.
 * Each ShimmerLine paints a base bar over part of its width, then a moving gradient band clipped
 * to that bar.
 */
package com.galvedex.android.touring.submitflow.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.R

/** Fraction of the available width filled by each line of a shimmer paragraph. */
private val DEFAULT_PARAGRAPH_LINE_FILL_RATIOS: List<Float> =
	listOf(0.75f, 0.9f, 0.8f, 0.85f, 0.75f, 0.9f, 0.8f, 0.85f)

private val SENTENCE_HEIGHT = 14.dp

@Composable
fun SubmitFlowShimmer(
	modifier: Modifier = Modifier,
	lineCount: Int = 2
) {
	// The offset is a multiple of the bar's full width and runs from -1 to 1.25 each second, then
	// restarts. At -1 the band (centre ±0.3 width) spans -1.3 to -0.7 widths, left of the bar. At
	// 1.25 it spans 0.95 to 1.55, past every bar because no fill ratio exceeds 0.9.
	val shimmerOffset by rememberInfiniteTransition(label = "shimmer")
		.animateFloat(
			initialValue = -1f,
			targetValue = 1.25f,
			animationSpec = infiniteRepeatable(
				animation = tween(durationMillis = 1000),
				repeatMode = RepeatMode.Restart
			),
			label = "shimmerOffset"
		)
	Box(
		modifier = modifier.clipToBounds(),
		contentAlignment = Alignment.TopStart
	) {
		SubmitFlowShimmerContent(
			lineCount,
			shimmerOffset
		)
	}
}

@Composable
private fun SubmitFlowShimmerContent(
	lineCount: Int,
	shimmerOffset: Float,
	modifier: Modifier = Modifier
) {
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// lineCount counts groups, not bars: each repeat emits all eight ratio bars, so the
		// default of 2 gives 16 bars, and zero or a negative count gives an empty column.
		repeat(lineCount) { lineIndex ->
			if (lineIndex > 0) {
				Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
			}
			DEFAULT_PARAGRAPH_LINE_FILL_RATIOS.forEach { fillRatio ->
				ShimmerLine(
					fillRatio = fillRatio,
					height = SENTENCE_HEIGHT,
					shimmerOffset = shimmerOffset
				)
				Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
			}
		}
	}
}

@Composable
private fun ShimmerLine(
	fillRatio: Float,
	height: Dp,
	shimmerOffset: Float,
	modifier: Modifier = Modifier
) {
	val shimmerBaseColor = colorResource(id = R.color.shimmer_background_color)
	val shimmerGradientColor = colorResource(id = R.color.shimmer_gradient_color)
	Box(
		modifier = modifier
			.fillMaxWidth()
			.height(height)
			.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
			.drawWithCache {
				// Example: a 200 px row with ratio 0.75 fills 150 px. At offset 0.5 the band
				// centre is 100 px and spans 40 to 160 px, which the fill size cuts to 150 px.
				val fillWidthPx = size.width * fillRatio
				val centerX = size.width * shimmerOffset
				val halfShimmerWidth = size.width * 0.3f
				val shimmerBrush = Brush.horizontalGradient(
					colors = listOf(
						Color.Transparent,
						shimmerGradientColor,
						shimmerGradientColor,
						Color.Transparent
					),
					startX = centerX - halfShimmerWidth,
					endX = centerX + halfShimmerWidth
				)
				// Both rects start at the left edge and share the fill size, so the band never
				// appears in the unfilled right part of the row.
				onDrawBehind {
					// Fill area
					drawRect(
						color = shimmerBaseColor,
						size = Size(fillWidthPx, size.height)
					)
					// Animated shimmer overlay
					drawRect(
						brush = shimmerBrush,
						size = Size(fillWidthPx, size.height),
						blendMode = BlendMode.SrcAtop
					)
				}
			}
	)
}
