/*
 * Holds the flags and listing id that rental call-to-action code reads, as a DomainPart.
 */
package com.galvedex.android.rentalhdp.cta.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The defaults describe a listing with no flags set, no application and no provider id.
 */
data class RentalCtaDomain(
    val isHousingConnector: Boolean = false,
    val isRoomForRent: Boolean = false,
    val applicationType: RentalApplicationType = RentalApplicationType.NONE,
    val providerListingId: String? = null
): DomainPart
