package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonClass

/**
 * The collections key is required. An absent or null value throws when read, but an empty array is
 * accepted.
 */
@JsonClass(generateAdapter = true)
data class HomeRecommendationsCollectionsJson(

        val collections: List<HomeRecommendationsJson>)
