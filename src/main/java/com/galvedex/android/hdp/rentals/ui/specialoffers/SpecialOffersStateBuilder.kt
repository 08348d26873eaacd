package com.galvedex.android.hdp.rentals.ui.specialoffers

import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain

/**
 * Builds the special offers state from their domain.
 */
interface SpecialOffersStateBuilder {
    fun build(domain: SpecialOffersCollectionDomain): SpecialOffersCollectionState
}
