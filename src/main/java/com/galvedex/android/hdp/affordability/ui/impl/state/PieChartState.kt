/*
 * Pie chart drawing settings and its slices; separatorWidth may be null.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

data class PieChartState(
    val title: String,
    val size: Float,
    val strokeWidth: Float,
    val separatorWidth: Float?,
    val slices: List<PieChartSlice>
)
