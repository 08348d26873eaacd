/*
 * Models one recommendation collection whose fields are all nullable, so any key may be absent or
 * null in the JSON.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsJson(

        val name: String?,

        val recs: List<HomeRecommendationItemJson>?,

        val propertyDetails: List<HomeRecommendationsPropertyDetailsJson>?,

        val trackingTags: List<HomeRecommendationTrackingTagsJson>?)
