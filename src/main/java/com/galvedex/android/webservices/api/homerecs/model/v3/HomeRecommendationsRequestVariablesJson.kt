package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * Variables json of [HomeRecommendationsRequestJson].
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationsRequestVariablesJson(
    val cExperienceId: String,
)
