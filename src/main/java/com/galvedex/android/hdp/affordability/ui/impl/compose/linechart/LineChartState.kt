package com.galvedex.android.hdp.affordability.ui.impl.compose.linechart

/**
 * What the line chart draws: its segments, and the order of the legend and of the bar.
 */
data class LineChartState(
    val segments: List<LineChartSegment>,
    val segmentLegendSort: Sort = Sort.FIXED,
    val lineChartSegmentSort: Sort = Sort.FIXED,
)
