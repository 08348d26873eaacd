/*
 * Draws a ring-shaped pie chart with a legend beside it, or an error message when either state is
 * missing. PieChartAndLegend chooses between PieChartError and a row that holds PieChart and
 * PieChartLegend. The chart and the legend icons are both wrapped in the Refresh brand theme, and
 * both take slice colors from each slice's colorProvider, so the legend dots match their slices.
 * PieChart animates a proportion from 0 to 1 and scales every slice's sweep and separator angle by
 * it, so the ring grows clockwise from the top.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartLegendState
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartState
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("UseConstellationThemedSurface")
@Composable
fun PieChartAndLegend(
    chartState: PieChartState?,
    legendState: PieChartLegendState?,
    modifier: Modifier = Modifier,
    animate: Boolean = true
) {
    // If either state is null, only the error text is shown, so the chart and legend never render
    // partially.
    if (chartState == null || legendState == null) {
        PieChartError(modifier)
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ConstellationTheme(
                brand = ConstellationBrand.Refresh
            ) {
                PieChart(
                    state = chartState,
                    animate = animate
                )
            }

            PieChartLegend(state = legendState)
        }
    }
}

@Composable
fun PieChart(
    state: PieChartState,
    animate: Boolean = true
) {
    // When animating, this starts at 0, so the first frame draws no arcs. With animate false it
    // starts and stays at 1, so the chart draws fully at once. remember keeps the value across
    // recompositions.
    val proportion = remember { mutableFloatStateOf(if (animate) 0f else 1f) }
    val animatedProportion = animateFloatAsState(
        targetValue = proportion.floatValue,
        animationSpec = tween(durationMillis = 500),
        label = ""
    )
    if (animate) {
        // Keyed on Unit, this runs once on entering composition. Setting the target to 1 makes
        // animateFloatAsState tween from 0 to 1 over 500 ms.
        LaunchedEffect(Unit) {
            proportion.floatValue = 1f
        }
    }
    // The sum of all slice values is the divisor for each slice's share of the circle.
    val total = state.slices.sumOf { it.value }
    // Slice colors and the neutral separator color are resolved during composition, so the draw
    // lambda only reads plain values.
    val colors = state.slices.map { it.colorProvider() }
    val neutral = Constellation.color.bg.neutral
    // state.size is in pixels. Converting it to dp makes the canvas exactly that many pixels
    // square, which matches the pixel math below.
    val dpSize = LocalDensity.current.run {
        state.size.toDp()
    }
    Canvas(modifier = Modifier.size(dpSize, dpSize)) {
        // In Compose, angles run clockwise and -90 degrees points to twelve o'clock, so the first
        // slice starts at the top.
        var startAngle = -90f
        val strokeWidth = state.strokeWidth
        val separatorWidth = state.separatorWidth
        val radius = state.size / 2

        colors.forEachIndexed { index, color ->
            val sliceAngle = 2f * 180f * (state.slices[index].value / total).toFloat() * animatedProportion.value
            // The oval is inset by half the stroke so the stroke, which is centred on the path,
            // stays inside the canvas. With size 200 and stroke 20, the oval spans 10 to 190.
            drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = sliceAngle,
                useCenter = false,
                topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                size = Size(state.size - strokeWidth, state.size - strokeWidth),
                style = Stroke(width = strokeWidth)
            )
            // Each slice starts where the previous one ended, so slices follow list order
            // clockwise.
            startAngle += sliceAngle
        }
        // Separators are optional; a null width skips them.
        if (separatorWidth != null) {
            // This starts at the arcs' top angle, in radians. Each step adds the slice's share
            // before drawing, so every line sits at the end of its slice.
            var angle = (-180f / 2).toRadians()
            state.slices.forEach {
                angle += (it.value / total).toFloat() * 2 * PI.toFloat() * animatedProportion.value
                // Each line runs outward from the center, from 0.9·radius minus the stroke to
                // 1.1·radius. With radius 100 and stroke 20 that is 70 to 110, which fully crosses
                // the ring at 80 to 100.
                val startX = cos(angle) * (0.9f * radius - strokeWidth)
                val startY = sin(angle) * (0.9f * radius - strokeWidth)
                val endX = (radius * cos(angle) * 1.1f) // extend line slightly longer than start position
                val endY = (radius * sin(angle) * 1.1f)

                // Lines are drawn after all arcs, in the neutral background color, so each one
                // cuts a visible gap between adjacent slices.
                drawLine(
                    color = neutral,
                    start = Offset(center.x + startX, center.y + startY),
                    end = Offset((center.x + endX), center.y + endY),
                    strokeWidth = separatorWidth
                )
            }
        }
    }
}

@SuppressLint("UseConstellationThemedSurface")
@Composable
fun PieChartLegend(
    state: PieChartLegendState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            style = Constellation.textStyle.headingXS
        )
        // Rows are capped at legendMaxRows and the slice count. Slices without a legendName are
        // skipped, so fewer rows may appear.
        val maxRows = state.legendMaxRows.coerceAtMost(state.slices.size)
        state.slices.take(maxRows).forEach { slice ->
            val legendName = slice.legendName
            if (legendName != null) {
                Row(
                    modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ConstellationTheme(
                        brand = ConstellationBrand.Refresh
                    ) {
                        LegendIcon(color = slice.colorProvider())
                    }

                    Text(
                        text = legendName,
                        style = Constellation.textStyle.bodySmall
                    )
                }
            }
        }
    }
}

@Composable
fun PieChartError(modifier: Modifier = Modifier) {
    // The message is two string resources joined by a space, with the second in bold.
    Text(
        text = buildAnnotatedString {
            withStyle(
                Constellation.textStyle.body.toSpanStyle()
            ) {
                append(stringResource(id = R.string.affordability_error_first_part))
            }
            append(" ")
            withStyle(
                Constellation.textStyle.bodyBold.toSpanStyle()
            ) {
                append(stringResource(id = R.string.affordability_error_second_part))
            }
        },
        modifier = modifier
    )
}

@Composable
private fun LegendIcon(color: Color, modifier: Modifier = Modifier) {
    val iconSize = dimensionResource(id = R.dimen.pie_chart_legend_icon_size)
    // drawCircle defaults to the canvas center and half its smaller side, so the dot fills the
    // iconSize square inside the padding.
    Canvas(
        modifier = modifier
            .padding(dimensionResource(id = R.dimen.pie_chart_legend_icon_padding))
            .size(iconSize, iconSize)
    ) {
        drawCircle(color = color)
    }
}

/**
 * cos and sin take radians, so degree values are converted here.
 */
private fun Float.toRadians(): Float {
    return Math.toRadians(this.toDouble()).toFloat()
}
