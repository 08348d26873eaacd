package com.galvedex.android.instanttour.domain

/**
 * What the scheduling screen needs of a listing: its header facts and the bookable tour times.
 */
data class RentalsInstantTourFormData(
    val streetAddress: String?,
    val photoUrl: String?,
    val bedrooms: Double?,
    val bathrooms: Double?,
    val livingAreaValue: Double?,
    val livingAreaUnitsShort: String?,
    val isLandlordConfirm: Boolean,
    val isEliseAIEnabled: Boolean,
    val availableTourTimes: List<RentalsAvailableTourTime>,
)
