package com.galvedex.android.hdp.climatedata.ui.state

/**
 * One cell of the future-risk row: the year label and the formatted value for that year (a
 * probability percentage or a count of risk days).
 */
data class YearlyProbabilityInfo(
    val year: String,
    val probability: String,
)
