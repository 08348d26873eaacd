/*
 * Pairs a required identifier with an optional list of tracking tags for one recommended item.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationItemJson(
    val id: HomeRecommendationItemIDJson,
    val recsTags: List<HomeRecommendationTrackingTagsJson>?
)
