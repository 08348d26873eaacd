/*
 * Declares the contract that turns rental listing attribution domain data into the immutable UI
 * state.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui

import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain

interface RentalListingAttributionStateBuilder {
    fun build(domain: RentalListingAttributionDomain): RentalListingAttributionState
}
