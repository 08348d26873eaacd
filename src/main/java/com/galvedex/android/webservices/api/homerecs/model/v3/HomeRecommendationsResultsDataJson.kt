package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * Data of [HomeRecommendationsResultsJson].
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationsResultsDataJson(
    val collections: HomeRecommendationsCollectionsJson,
)
