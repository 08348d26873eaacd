/*
 * Declares the conversion of the special offers fragment, whose entries carry headline,
 * description and date strings, into a collection domain.
 */
package com.galvedex.android.hdp.rentals.domain.specialoffers.builder

import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain

/**
 * Converts the special offers fragment to their domain.
 */
interface SpecialOffersDomainBuilder {
    fun convertToDomain(data: SpecialOffersModuleDomainFragment): SpecialOffersCollectionDomain
}
