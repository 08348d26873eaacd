/*
 * Holds a bar chart's segments, optional title and text colour, and whether it is clickable.
 */
package com.galvedex.android.miso.data

import androidx.compose.ui.graphics.Color

data class BarChartData(
        val segments: List<BarSegment>,
        val title: String?,
        val textColor: Color?,
        val isClickable: Boolean
)
