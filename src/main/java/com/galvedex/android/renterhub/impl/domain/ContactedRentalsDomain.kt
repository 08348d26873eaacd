/*
 * Pairs an optional viewer with optional contacted-rentals page data.
 */
package com.galvedex.android.renterhub.impl.domain

data class ContactedRentalsDomain(
    val viewer: RenterHubViewerDomain?,
    val pageData: ContactedRentalsPageDomain?
)
