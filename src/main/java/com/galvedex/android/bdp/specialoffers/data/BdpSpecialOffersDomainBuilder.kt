/*
 * Contract for converting a building special-offer graph fragment into the special-offers
 * collection domain.
 */
package com.galvedex.android.bdp.specialoffers.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain

/**
 * Being a fun interface, it can be supplied as a lambda.
 */
fun interface BdpSpecialOffersDomainBuilder {
    fun convertToDomain(data: BuildingSpecialOfferFragment): SpecialOffersCollectionDomain
}
