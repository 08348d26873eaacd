package com.galvedex.android.illuminate.common.model.data.common

/**
 * A star rating with its text, its accessibility text and a label that may hold links.
 */
data class ZgIlluminateHubReviewsDisplay(
    val ratingAverage: Float,
    val ratingAverageText: String,
    val ratingAltText: String,
    val label: ZgIlluminateHubDynamicText,
)
