/*
 * Derives the rating widget's values from an optional average and count. The rating shows only
 * when both exist, and each missing value falls back to zero, so a count of 12 formats as "(12)"
 * and a null count as "(0)".
 */
package com.galvedex.android.listing.agent.shopping.presentation.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class AgentRatingUiModel(
    private val averageRating: Float? = null,
    private val ratingCount: Int? = null
) {
    val shouldShowAgentRating: Boolean
        get() = averageRating != null && ratingCount != null

    val displayRating: Float
        get() = averageRating ?: 0f

    val formattedRatingCount: String
        get() = "(${ratingCount ?: 0})"

    /**
     * Equality and hash use just the two constructor values, since every derived getter depends
     * only on them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentRatingUiModel) return false

        if (averageRating != other.averageRating) return false
        if (ratingCount != other.ratingCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = averageRating?.hashCode() ?: 0
        result = 31 * result + (ratingCount ?: 0)
        return result
    }

    override fun toString(): String = "AgentRatingUiModel(averageRating=$averageRating, ratingCount=$ratingCount)"
}
