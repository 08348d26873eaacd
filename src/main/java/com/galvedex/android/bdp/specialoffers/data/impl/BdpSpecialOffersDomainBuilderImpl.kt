/*
 * Converts a building special-offer fragment into a collection of special offers. It drops null
 * entries and entries without a description, then maps the rest. A missing offer list gives an
 * empty collection.
 */
package com.galvedex.android.bdp.specialoffers.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOfferDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpSpecialOffersDomainBuilder in AppScope; the constructor has no
 * dependencies.
 */
@ContributesBinding(AppScope::class)
class BdpSpecialOffersDomainBuilderImpl @Inject constructor() : BdpSpecialOffersDomainBuilder {
    override fun convertToDomain(
        data: BuildingSpecialOfferFragment
    ): SpecialOffersCollectionDomain {
        // The elvis operator binds tighter than the comparison, so a null description counts as
        // length 0 and is removed, as is an empty one. A blank description is kept. Example:
        // [null, offer with "", offer with "10% off" and no end date] gives one offer with a null
        // end date.
        val specialOffers = data.specialOffers?.let { specialOffersList ->
            specialOffersList
                .filterNotNull()
                .filter { specialOfferFragment ->
                    specialOfferFragment.description?.length ?: 0 > 0
                }
                .map { specialOfferFragment ->
                    SpecialOfferDomain(
                        null,
                        specialOfferFragment.endDate?.toString(),
                        null,
                        specialOfferFragment.description
                    )
                }
        } ?: emptyList()

        // If the fragment has no offer list, the result wraps an empty list.
        return SpecialOffersCollectionDomain(
            specialOffers
        )
    }
}
