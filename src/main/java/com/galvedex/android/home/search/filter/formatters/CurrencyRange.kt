package com.galvedex.android.home.search.filter.formatters

/**
 * A run of price steps: startingPoint, then every interval up to endingPoint. Without an interval
 * and an ending point the run is the starting point alone. The formatted labels replace the
 * default currency text of the first and last step.
 */
data class CurrencyRange(
    val startingPoint: Int,
    val formattedStartingPoint: String? = null,
    val interval: Int? = null,
    val endingPoint: Int? = null,
    val formattedEndingPoint: String? = null,
)
