/*
 * One recommendation tag, held as a pair of type and value strings.
 */
package com.galvedex.android.data

data class HomeRecommendationTag(
        val type: String,
        val value: String
)
