/*
 * Declares the contract for turning optional buyability, market insights and offer strength
 * fragments, plus enrollment status and region name, into one offer advisor domain object.
 */
package com.galvedex.android.hdp.offeradvisor.data

import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorDomain
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.BuyAbilityMetadataFragment
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.MarketInsightsFragment
import com.galvedex.android.hdp.offeradvisor.zggraph.fragment.OfferStrengthFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus

interface OfferAdvisorDomainBuilder {
    /**
     * Every input may be null, yet the return type is non-null, so missing data must be expressed
     * inside the result.
     */
    fun convertToDomain(
        buyAbilityMetadataFragment: BuyAbilityMetadataFragment?,
        marketInsightsFragment: MarketInsightsFragment?,
        offerStrengthFragment: OfferStrengthFragment?,
        buyAbilityEnrollmentStatus: BuyAbilityEnrollmentStatus?,
        regionName: String?
    ): OfferAdvisorDomain
}
