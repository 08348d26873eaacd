package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * The modes a commute can be made by.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataCommuteDetailJson(
    val modes: List<HomeComparisonDataCommuteModeDetailJson>?,
)
