package com.galvedex.android.hdp.rentals.ui.specialoffers

/**
 * The special offers shown on a rental page, in their display order.
 */
data class SpecialOffersCollectionState(
    val specialOffers: List<SpecialOfferState>,
)
