/*
 * Holds a recommended home, tracking key-value pairs, an optional collection name and tags.
 */
package com.galvedex.android.data

data class HomeRecommendation(
        val home: HomeInfo?,
        val trackingData: Map<String, String>?,
        val collectionName: String? = null,
        val recsTags: List<HomeRecommendationTag>? = null
)
