package com.galvedex.android.hdp.homemetrics.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import java.time.LocalDateTime

/**
 * Domain model for the Home Metrics module: time on Zillow, views, saves and the offer review date.
 */
data class HomeMetricsDomain(
    val timeOnZillow: String? = null,             // timeOnZillow
    private val daysOnZillow: Int? = null,            // daysOnZillow (day count for the tooltips)
    val viewCount: Int? = null,                   // viewCount
    val saveCount: Int? = null,                   // favoriteCount as saveCount
    val offerReviewDate: LocalDateTime? = null // resoFacts.offerReviewDate
) : DomainPart {

    /**
     * Day count used by the views/saves tooltips: days on Zillow capped at
     * [MAX_DAYS_FOR_TOOLTIP], or [MAX_DAYS_FOR_TOOLTIP] when unknown.
     */
    val daysForTooltip: Int
        get() = daysOnZillow?.takeIf { it <= MAX_DAYS_FOR_TOOLTIP } ?: MAX_DAYS_FOR_TOOLTIP

    private companion object {
        /**
         * Caps the tooltip day count: 12 stays 12, while 45 and an unknown count both become 30.
         * Negative counts pass through unchanged.
         */
        const val MAX_DAYS_FOR_TOOLTIP = 30
    }
}
