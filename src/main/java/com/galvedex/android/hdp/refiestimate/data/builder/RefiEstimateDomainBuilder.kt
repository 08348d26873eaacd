/*
 * Declares the single mapping that assembles a RefiEstimateDomain from the home map item and three
 * pieces of query data.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode

/**
 * Builds the refinance estimate domain part from the property's country, affordability estimate
 * and listing sub-type.
 */
interface RefiEstimateDomainBuilder {
    /**
     * country and affordabilityEstimate may be null, while listingSubType is required. The
     * sub-type fragment may still carry a null listing_sub_type inside it.
     */
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        country: CountryCode?,
        affordabilityEstimate: AffordabilityEstimateFragment?,
        listingSubType: ListingSubTypeFragment,
    ): RefiEstimateDomain
}
