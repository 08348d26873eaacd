/*
 * Converts domain listing agents into UI agent models for the agent list. Most fields are copied
 * as they are, the name is joined by buildFullName, and rating and sales figures are grouped into
 * nested UI models. Two private helpers turn optional raw values into display strings or null. The
 * list overload maps each agent in order.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.mapper

import com.galvedex.android.listing.agent.shopping.domain.model.ListingAgent
import com.galvedex.android.listing.agent.shopping.presentation.impl.utils.buildFullName
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentRatingUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentSalesUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel

internal fun ListingAgent.mapToUiListingAgent() = AgentUiModel(
    agentUUID = agentUUID,
    name = buildFullName(
        firstName = firstName,
        lastName = lastName
    ),
    bio = bio,
    brokerage = brokerage,
    experienceYears = experienceYears,
    languagesSpoken = filterEmptyAndConvertToString(this.languagesSpoken),
    photoUrl = photoUrl,
    agentRating = AgentRatingUiModel(
        averageRating = averageRating,
        ratingCount = ratingCount,
    ),
    agentSales = AgentSalesUiModel(
        averageSalePricePastYear = averageSalePricePastYear,
        salePriceRange = getSalePriceRange(
            findMinSalePrice = minSalePricePastYear,
            findMaxSalePrice = maxSalePricePastYear,
        ),
        saleCountPastYear = saleCountPastYear,
        saleCountWithinSalesRangePastYear = saleCountWithinSalesRangePastYear,
        salesRange = salesRange,
    )
)

/**
 * Returns a range only when both bounds are non-null and non-blank, e.g. "300K" and "550K" give
 * "300K - 550K"; if either is missing or blank, the result is null.
 */
private fun getSalePriceRange(findMinSalePrice: String?, findMaxSalePrice: String?): String? {
    val first = findMinSalePrice?.takeIf { it.isNotBlank() }
    val last = findMaxSalePrice?.takeIf { it.isNotBlank() }

    return if (first != null && last != null) {
        "$first - $last"
    } else {
        null
    }
}

/**
 * Blank entries are dropped and the rest joined with the default ", " separator, e.g. ["English",
 * " ", "Spanish"] gives "English, Spanish"; a null, empty or all-blank list yields null.
 */
private fun filterEmptyAndConvertToString(languagesSpoken: List<String>?): String? {
    val filteredList = languagesSpoken?.filter { it.isNotBlank() }

    return if (!filteredList.isNullOrEmpty()) {
        filteredList.joinToString()
    } else {
        null
    }
}

internal fun List<ListingAgent>.mapToUiListingAgent(): List<AgentUiModel> = map { it.mapToUiListingAgent() }
