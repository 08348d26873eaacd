/*
 * Holds the list of special offers as a single domain part.
 */
package com.galvedex.android.hdp.rentals.domain.specialoffers

import com.galvedex.android.hdp.framework.domain.DomainPart

data class SpecialOffersCollectionDomain(val specialOffers: List<SpecialOfferDomain>) : DomainPart
