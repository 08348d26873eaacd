/*
 * Draws a horizontal stacked bar where each segment's width is its percentage share of the full
 * width, optionally above a wrapping legend of colored labels with amounts. LineChart orders the
 * state's segments twice through the private List sortedBy extension: once with segmentLegendSort
 * for the legend and once with lineChartSegmentSort for the bar. A progress value animated from 0
 * to 1 over 300 ms limits how far along the bar segments are drawn, so the bar fills left to
 * right. SegmentLabel lays out one legend entry as a colored square, the label and a bold amount
 * in a row.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.linechart

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun LineChart(
    state: LineChartState,
    modifier: Modifier = Modifier,
    legendCount: Int = 0,
    animate: Boolean = true,
    spacing: Dp = Constellation.size.spacing.micro.default,
    cornerRadius: Dp = Constellation.size.radius.obj.default,
    barHeight: Dp = Constellation.size.dimension.pipe.thickest
) {
    // Starts at 1 when animate is false, so the bar is drawn full at once and nothing animates;
    // otherwise it starts at 0.
    val progress = remember { mutableFloatStateOf(if (animate) 0f else 1f) }
    val animatedProgress = animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(durationMillis = 300),
        label = ""
    )
    // Keyed on Unit, so this runs once when LineChart enters composition. Raising the target to 1
    // after the first frame is what makes animatedProgress run from 0 to 1.
    LaunchedEffect(Unit) {
        if (animate) progress.floatValue = 1f
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // take(legendCount) shows at most legendCount entries, counted after sorting and any
        // filtering of zero-percentage segments.
        if (legendCount > 0) {
            FlowRow(
                modifier = Modifier.fillMaxWidth()
            ) {
                state.segments
                    .sortedBy(state.segmentLegendSort)
                    .take(legendCount)
                    .forEach { segment ->
                        val color = segment.colorProvider()
                        val tighter = Constellation.size.spacing.tighter
                        SegmentLabel(
                            color = color,
                            label = segment.label,
                            amount = segment.amount,
                            modifier = Modifier.padding(
                                end = Constellation.size.spacing.tight,
                                bottom = tighter
                            )
                        )
                    }
            }
        }
        val sortedSegments = state.segments.sortedBy(state.lineChartSegmentSort)
        // Colors are indexed in step with sortedSegments and looked up by index inside the draw
        // loop.
        val colors = sortedSegments.map { it.colorProvider() }
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadius)),
            contentAlignment = Alignment.TopStart
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(barHeight)
            ) {
                // currentX walks the left edge of each segment, and animatedFilledWidth is the
                // cutoff. For example, with width 300px, progress 0.5 and spacing 4px, the cutoff
                // is 150. The 0.86 segment draws min(254, 150) = 150px. currentX then becomes 258,
                // which is past the cutoff, so the later segments are skipped.
                val totalWidth = size.width
                val animatedFilledWidth = totalWidth * animatedProgress.value
                var currentX = 0f
                sortedSegments.forEachIndexed { index, segment ->
                    val segmentWidth = totalWidth * segment.percentage
                    // Segments at an index below sortedSegments.size - 1 give up spacing from
                    // their own width, so the gap sits inside their share. For example, width
                    // 300px, spacing 4px and 0.86 gives 258 - 4 = 254px drawn, and the next
                    // segment starts at 258.
                    val adjustedWidth =
                        if (index < sortedSegments.size - 1) segmentWidth - spacing.toPx() else segmentWidth
                    // Returning from the lambda acts like continue: this segment is skipped and
                    // the loop goes on to the next index.
                    if (currentX > animatedFilledWidth) return@forEachIndexed
                    val remainingWidth = animatedFilledWidth - currentX
                    // The result can be negative when a segment is narrower than spacing, so it is
                    // clamped to 0.
                    val visibleWidth = minOf(adjustedWidth, remainingWidth).coerceAtLeast(0f)
                    if (visibleWidth > 0f) {
                        drawRoundRect(
                            color = colors[index],
                            topLeft = Offset(currentX, 0f),
                            size = Size(visibleWidth, size.height),
                            style = Fill
                        )
                    }
                    // For every segment but the last, adjustedWidth plus spacing equals
                    // segmentWidth, so each segment starts at its cumulative percentage of
                    // totalWidth.
                    currentX += adjustedWidth + spacing.toPx()
                }
            }
        }
    }
}

@Composable
private fun SegmentLabel(
    color: Color,
    label: String,
    amount: String,
    modifier: Modifier = Modifier
) {
    // The indicator sits at the start, pushed down from the top by indicatorTightest. The label
    // follows it after a tightest gap, and the amount sits directly after the label, aligned to
    // its top and bottom.
    ConstraintLayout(
        modifier = modifier
    ) {
        val (indicator, labelText, amountText) = createRefs()
        val indicatorTightest = Constellation.size.spacing.layout.tightest
        val tightest = Constellation.size.spacing.tightest
        Box(
            modifier = Modifier
                .width(Constellation.size.dimension.indicator.lg)
                .height(Constellation.size.dimension.indicator.lg)
                .constrainAs(indicator) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, indicatorTightest)
                }
        ) {
            Canvas(
                modifier = Modifier.matchParentSize()
            ) {
                drawRoundRect(
                    color = color,
                    size = size,
                    style = Fill
                )
            }
        }
        Text(
            modifier = Modifier
                .constrainAs(labelText) {
                    start.linkTo(indicator.end, tightest)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            text = label,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )
        Text(
            modifier = Modifier
                .constrainAs(amountText) {
                    // No margin is given here, so any space between label and amount has to come
                    // from the strings themselves.
                    start.linkTo(labelText.end)
                    top.linkTo(labelText.top)
                    bottom.linkTo(labelText.bottom)
                },
            text = amount,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmallBold
        )
    }
}

/**
 * FIXED returns the list unchanged, zero entries included. ASCENDING and DESCENDING sort by
 * percentage, keeping equal values in their original order, and drop entries at or below 0.
 */
private fun List<LineChartSegment>.sortedBy(sort: Sort) = when (sort) {
    Sort.FIXED -> this
    Sort.ASCENDING -> this.sortedBy { it.percentage }.filter { it.percentage > 0f }
    Sort.DESCENDING -> this.sortedByDescending { it.percentage }.filter { it.percentage > 0f }
}


/**
 * These percentages sum to 1, so the bar spans the full width. At 300px with 4px spacing, they
 * draw 254, 20 and 18px.
 */
private val sampleSegments = listOf(
    LineChartSegment(
        label = "Principal & interest",
        amount = "$1,749",
        colorProvider = { Color.Green },
        percentage = 0.86f
    ),
    LineChartSegment(
        label = "Taxes",
        amount = "$173",
        colorProvider = { Color.Red },
        percentage = 0.08f
    ),
    LineChartSegment(
        label = "Other costs",
        amount = "$99",
        colorProvider = { Color.Blue },
        percentage = 0.06f
    )
)

private val sampleState = LineChartState(segments = sampleSegments)
