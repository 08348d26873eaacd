package com.galvedex.android.hdp.marketvalue.domain

/**
 * One point of the home-value chart: [x] is the time in epoch milliseconds (a chart point's x or a
 * price-history entry's time), [y] the value in dollars.
 */
data class HomeValueDataPoint(
    val x: Number,
    val y: Double,
)
