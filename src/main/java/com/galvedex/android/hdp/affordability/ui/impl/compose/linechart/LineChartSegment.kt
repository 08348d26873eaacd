package com.galvedex.android.hdp.affordability.ui.impl.compose.linechart

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * One part of the line chart: its legend label and formatted amount, its colour, and its share
 * of the whole bar as a fraction from 0 to 1.
 */
data class LineChartSegment(
    val label: String,
    val amount: String,
    val colorProvider: @Composable () -> Color,
    val percentage: Float,
)
