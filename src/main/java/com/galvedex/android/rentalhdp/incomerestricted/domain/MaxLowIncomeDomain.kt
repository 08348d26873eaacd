package com.galvedex.android.rentalhdp.incomerestricted.domain

/** The highest income allowed for a household of the given size. */
data class MaxLowIncomeDomain(
    val income: Int,
    val householdCount: String,
)
