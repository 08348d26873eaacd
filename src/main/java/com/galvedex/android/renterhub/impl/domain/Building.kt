/*
 * Models one rental building for the renter hub. It carries its ids, address, type and name, a
 * unit summary, photos and pay-per-click data.
 */
package com.galvedex.android.renterhub.impl.domain

/**
 * Photos is non-null, so no photos means an empty list. The private bdpUrl and
 * applicationsAcceptedType still count in equals and toString.
 */
data class Building(
    val zpid: String?,
    val address: AddressDomain?,
    val priceIncludesRequiredMonthlyFees: Boolean,
    @Suppress("UnusedPrivateProperty") private val bdpUrl: String?,
    val lotId: String?,
    val buildingType: RenterHubBuildingType?,
    @Suppress("UnusedPrivateProperty") private val applicationsAcceptedType: String?,
    val buildingName: String?,
    val bestMatchedUnitType: String?,
    val unitSummary: UnitSummaryDomain?,
    val photos: List<PhotoDomain>,
    val payPerClickDomain: PayPerClickDomain?
)
