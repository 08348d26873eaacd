/*
 * Holds one tracking tag as a pair of non-null type and value strings.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationTrackingTagsJson(

        val type: String,

        val value: String)
