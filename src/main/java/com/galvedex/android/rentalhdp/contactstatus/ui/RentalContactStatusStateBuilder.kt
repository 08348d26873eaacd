package com.galvedex.android.rentalhdp.contactstatus.ui

import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain

/**
 * Builds the contact status state; null when there is nothing to show.
 */
interface RentalContactStatusStateBuilder {
    fun build(domain: RentalContactStatusDomain): RentalContactStatusState?
}
