package com.galvedex.android.pricechart

/**
 * Represent the different axis values for price history chart
 * graphMinY and graphMaxY are the rounded min/max values
 * These values are based on priceHistory and the optional preset maxY,
 * maxYDataLabels is relative to graphMinY/graphMaxY
 */
data class GraphAxisValues(val graphMinY: Float?, val graphMaxY: Float?, val maxYDataLabels: Int)
