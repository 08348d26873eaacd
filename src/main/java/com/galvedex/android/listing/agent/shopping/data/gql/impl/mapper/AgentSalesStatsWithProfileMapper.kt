/*
 * Converts the ranked agent sales stats from the query into ListingAgentResult values. The public
 * list extension sends each entry through the private per-entry mapper. That mapper reads profile,
 * review and sales fields, and it gets the review count by parsing display text with
 * extractRatingCountNumber. A missing profile leaves the profile-derived fields null, except the
 * agent id, which becomes an empty string. A null list stays null, so callers can tell an absent
 * list from an empty one.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.impl.mapper

import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentResult

private fun AgentSalesStatsWithProfileQuery.RankedAgentSalesStat.mapToListingAgentResult(): ListingAgentResult {
    // Falling back to an empty string keeps agentUUID non-null even when the profile or its
    // encodedZuid is missing.
    val encodedZuid = this.stats.profile?.encodedZuid ?: ""
    val firstName = this.stats.profile?.firstName
    val lastName = this.stats.profile?.lastName
    val businessName = this.stats.profile?.businessName
    // A star rating is only read when reviewsInfo is the with-reviews variant; any other variant
    // gives null.
    val starRating = stats.profile?.reviewsInfo?.onProfessionalProfileDisplayReviewsInfoWithReviews?.starRating?.toFloat()
    val displayText = stats.profile?.reviewsInfo?.onProfessionalProfileDisplayReviewsInfoWithReviews?.displayText
    // The count is parsed from the display text, so it depends on that text's wording holding a
    // number.
    val ratingCount = extractRatingCountNumber(displayText)
    val saleCountPastYear = stats.saleCountPastYear
    // Minimum and maximum prices become strings, while the average and median pass through
    // unchanged.
    val minSalePricePastYear = stats.minSalePricePastYear?.toString()
    val maxSalePricePastYear = stats.maxSalePricePastYear?.toString()
    val averageSalePricePastYear = stats.averageSalePricePastYear
    val medianSalePricePastYear = stats.medianSalePricePastYear
    val languages = stats.profile?.languages
    val bio = stats.bio
    val saleCountWithinSalesRangePastYear = stats.saleCountWithinSalesRangePastYear
    val salesRange = stats.salesRange?.toInt()
    val profileImageUrl = stats.profile?.avatar?.profileImageUrl

    return ListingAgentResult(
        agentUUID = encodedZuid,
        firstName = firstName,
        lastName = lastName,
        brokerage = businessName,
        averageRating = starRating,
        ratingCount = ratingCount,
        saleCountPastYear = saleCountPastYear,
        minSalePricePastYear = minSalePricePastYear,
        maxSalePricePastYear = maxSalePricePastYear,
        averageSalePricePastYear = averageSalePricePastYear,
        medianSalePricePastYear = medianSalePricePastYear,
        experienceYears = stats.experienceYears,
        languagesSpoken = languages,
        bio = bio,
        saleCountWithinSalesRangePastYear = saleCountWithinSalesRangePastYear,
        salesRange = salesRange,
        profilePhoto = profileImageUrl,
    )
}

/**
 * Takes the first number, dropping its thousands separators, so "(1,234 reviews)" gives 1234; null text, no digits or a value
 * beyond Int range give null.
 */
private fun extractRatingCountNumber(ratingCount: String?): Int? {
    // After the digits, each comma must be followed by exactly three more digits, so "12,34
    // reviews" yields only 12.
    val regex = "\\d+(?:,\\d{3})*".toRegex()
    val matchResult = ratingCount?.let { regex.find(it) }

    return matchResult?.value?.replace(",", "")?.toIntOrNull()
}

/**
 * Each entry is mapped in order, and a null receiver returns null rather than an empty list.
 */
fun List<AgentSalesStatsWithProfileQuery.RankedAgentSalesStat>?.mapToListingAgentResult(): List<ListingAgentResult?>? =
    this?.map {
        it.mapToListingAgentResult()
    }
