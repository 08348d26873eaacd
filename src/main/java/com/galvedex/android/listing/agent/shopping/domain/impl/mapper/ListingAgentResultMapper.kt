/*
 * Converts remote ListingAgentResult records into domain ListingAgent models, one at a time or
 * across a list. Almost every field is copied as it is; the two exceptions are in the single-item
 * mapper, and the list version delegates to it for each element.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.mapper

import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentResult
import com.galvedex.android.listing.agent.shopping.domain.model.ListingAgent

/**
 * Change these extensions to constructors
 */

internal fun ListingAgentResult.mapToDomainModel(): ListingAgent {
    // languagesSpoken drops null entries but stays null when the whole list is null, so
    // ["English", null] becomes ["English"]; profilePhoto is exposed under the name photoUrl.
    return ListingAgent(
        agentUUID = this.agentUUID,
        firstName = this.firstName,
        lastName = this.lastName,
        bio = this.bio,
        averageRating = this.averageRating,
        averageSalePricePastYear = this.averageSalePricePastYear,
        brokerage = this.brokerage,
        ratingCount = this.ratingCount,
        experienceYears = this.experienceYears,
        languagesSpoken = this.languagesSpoken?.filterNotNull(),
        maxSalePricePastYear = this.maxSalePricePastYear,
        medianSalePricePastYear = this.medianSalePricePastYear,
        minSalePricePastYear = this.minSalePricePastYear,
        saleCountPastYear = this.saleCountPastYear,
        saleCountWithinSalesRangePastYear = this.saleCountWithinSalesRangePastYear,
        salesRange = this.salesRange,
        photoUrl = this.profilePhoto
    )
}

internal fun List<ListingAgentResult>.mapToDomainModel() = map {
    it.mapToDomainModel()
}
