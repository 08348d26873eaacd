/*
 * Holds a listing's instant-tour details; the defaults describe a non-instant, non-Zrm listing
 * with no requested or next tour, though the confirmation type defaults to INSTANT.
 */
package com.galvedex.android.rentalhdp.instanttour.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

import java.time.LocalDateTime

data class RentalHdpInstantTourDomain(
    val isInstantTour: Boolean = false,
    val listingAlias: String? = null,
    val requestedTourDomain: RequestedTourDomain? = null,
    val tourConfirmationType: ConfirmationType = ConfirmationType.INSTANT,
    val nextAvailableTour: LocalDateTime? = null,
    val isZrmTour: Boolean = false,
) : DomainPart
