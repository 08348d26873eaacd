/*
 * Holds an optional minimum and maximum price, which stay private with no accessor.
 */
package com.galvedex.android.renterhub.impl.domain

data class BedOptionsPriceRangeDomain(
    @Suppress("UnusedPrivateMember") private val minPrice: Int?,
    @Suppress("UnusedPrivateMember") private val maxPrice: Int?
)
