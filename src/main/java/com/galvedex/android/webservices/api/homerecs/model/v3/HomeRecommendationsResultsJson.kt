package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * Response json for homesrecs endpoint
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationsResultsJson(
    val data: HomeRecommendationsResultsDataJson,
)
