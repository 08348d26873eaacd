package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A data point with optional x and y values.
 *
 * @param x The x value used to place the value on a chart or graph.
 * @param y The y value used to place the value on a chart or graph.
 */
@JsonClass(generateAdapter = true)
public data class HomeValueDataPoint(
    val x: Float?,
    val y: Float?,
)
