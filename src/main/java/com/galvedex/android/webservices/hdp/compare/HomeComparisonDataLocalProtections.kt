package com.galvedex.android.webservices.hdp.compare

import com.squareup.moshi.JsonClass

/**
 * The local legal protections listed for a compared home.
 */
@JsonClass(generateAdapter = true)
data class HomeComparisonDataLocalProtections(
    val protections: List<HomeComparisonDataProtections>?,
)
