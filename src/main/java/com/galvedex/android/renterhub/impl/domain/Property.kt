/*
 * Immutable listing record whose fields are nullable, except the photo list and the two Boolean
 * flags.
 */
package com.galvedex.android.renterhub.impl.domain

/**
 * The private imageLink and providerListingId can't be read from outside, but they still count in
 * equals, hashCode, copy and toString.
 */
data class Property(
    val zpid: String?,
    val price: Int?,
    val priceIncludesRequiredMonthlyFees: Boolean,
    val bathrooms: Double?,
    val bedrooms: Double?,
    val fullBaths: Int?,
    val halfBaths: Int?,
    val quarterBaths: Int?,
    val threeQuarterBaths: Int?,
    val status: RenterHubHomeStatus?,
    val photos: List<PhotoDomain>,
    val livingArea: Double?,
    val livingAreaUnits: String?,
    val homeType: RenterHubHomeType?,
    val address: AddressDomain?,
    private val imageLink: String?,
    private val providerListingId: String?,
    val isRoomForRent: Boolean,
)
