package com.galvedex.android.climatedata

/**
 * One step of a climate risk legend: its color (a "#RRGGBB" string), the unit of its values and
 * the lowest value it stands for, when known.
 */
data class ClimateLegend(
    val color: String,
    val unit: String?,
    val min: Double?,
)
