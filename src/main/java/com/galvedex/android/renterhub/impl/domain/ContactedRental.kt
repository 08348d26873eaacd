package com.galvedex.android.renterhub.impl.domain

/**
 * Contacted Rental model for application
 */
data class ContactedRental(
    val statusText: String? = null,
    val cardClickAction: ContactedRentalAction? = null,
    val primaryAction: ContactedRentalAction? = null,
    val secondaryAction: ContactedRentalAction? = null,
    val menuActions: List<ContactedRentalAction> = emptyList(),
    val cardType: RenterHubCardType? = null,
    val id: String? = null,
    val cardDetailsModalDomain: CardDetailsModalDomain? = null,
    val idType: IdType? = null,
    val shouldAllowArchive: Boolean = false,
    val property: Property? = null,
    val building: Building? = null,
    val scheduledTourId: String? = null
)
