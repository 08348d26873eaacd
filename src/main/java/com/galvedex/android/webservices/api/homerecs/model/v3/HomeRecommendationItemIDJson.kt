/*
 * Holds a recommended item's identifier as a required type and value pair.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationItemIDJson(
    val type: String,
    val value: String
)
