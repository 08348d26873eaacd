package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * A named series of home value data points.
 *
 * @param name The label used to identify the data series.
 * @param points The list of [HomeValueDataPoint]s in the series.
 */
@JsonClass(generateAdapter = true)
public data class HomeValueDataSeries(
    val name: String?,
    val points: List<HomeValueDataPoint>?,
)
