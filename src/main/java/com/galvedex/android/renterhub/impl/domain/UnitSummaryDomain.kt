/*
 * Summarises units with a count, price bounds and bed options, while square-footage bounds and
 * per-bed price ranges stay private.
 */
package com.galvedex.android.renterhub.impl.domain

data class UnitSummaryDomain(
    val availableCount: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    private val minSqft: Int?,
    private val maxSqft: Int?,
    val bedOptions: List<Int>,
    private val bedOptionsPriceRange: List<BedOptionsPriceRangeDomain>,
)
