package com.galvedex.android.rentalhdp.commute.ui

import com.galvedex.android.hdp.commuter.domain.CommuterDomain

/**
 * Maps the commute domain to the rental commute module's state; null when there is nothing to show.
 */
interface RentalCommuteStateBuilder {
    fun build(domain: CommuterDomain): RentalCommuteState?
}
