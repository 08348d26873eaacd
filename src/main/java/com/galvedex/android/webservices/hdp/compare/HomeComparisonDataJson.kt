package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * Up to five compared homes, in the order their zpids were sent.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataJson(
    val home1: HomeComparisonPropertyDetailsJson?,
    val home2: HomeComparisonPropertyDetailsJson?,
    val home3: HomeComparisonPropertyDetailsJson?,
    val home4: HomeComparisonPropertyDetailsJson?,
    val home5: HomeComparisonPropertyDetailsJson?,
)
