package com.galvedex.android.rentalhdp.navigation

/**
 * What a unit's page fills in for that unit: its number and bedroom count.
 */
data class UnitPrefillData(
    val unitNumber: String?,
    val bedrooms: Int?,
)
