package com.galvedex.android.agentdirectory.model.card

/**
 * A profile card's rating: the average, the review count text (e.g. "(12)") and the text shown when
 * there are no reviews.
 */
data class AgentDirectoryProfileReviewData(
    val average: Float,
    val count: String,
    val noReviewsText: String,
)
