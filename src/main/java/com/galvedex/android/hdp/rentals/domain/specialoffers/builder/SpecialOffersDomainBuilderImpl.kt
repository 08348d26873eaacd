/*
 * Maps the special-offers fragment into a domain collection, copying each offer's start date, end
 * date, headline and description; the class is bound as the app-scope implementation of
 * SpecialOffersDomainBuilder.
 */
package com.galvedex.android.hdp.rentals.domain.specialoffers.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOfferDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class SpecialOffersDomainBuilderImpl @Inject constructor() : SpecialOffersDomainBuilder {

    override fun convertToDomain(data: SpecialOffersModuleDomainFragment): SpecialOffersCollectionDomain {
        // A null offer list gives an empty collection, and a null entry in the list still yields a
        // SpecialOfferDomain with all four fields null, so [null, offer] produces two items.
        val specialOffers = data.specialOffers?.map { SpecialOfferDomain(it?.startDate, it?.endDate, it?.headline, it?.description) }.orEmpty()
        return SpecialOffersCollectionDomain(specialOffers)
    }
}
