/*
 * Holds contacted rentals, an all-applications-link flag and an optional profile action.
 */
package com.galvedex.android.renterhub.impl.domain

data class ContactedRentalsPageDomain(
    val contactedRentals: List<ContactedRental>,
    val showAllApplicationLink: Boolean,
    val renterProfileModuleAction: RenterProfileDomain?
)
