/*
 * Pairs a required queryId string with a required HomeRecommendationsRequestVariablesJson; neither
 * may be null.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendationsRequestJson(

        val queryId: String,

        val variables: HomeRecommendationsRequestVariablesJson)
