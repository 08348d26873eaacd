package com.galvedex.android.messaging.pub.model

/**
 * An agent's reviews: how many there are and their average star rating.
 */
data class Ratings(
    val count: Int,
    val average: Float,
)
