/*
 * Holds the details of one selectable unit: its identifiers, bed and bath counts, availability,
 * price range, display flags and an optional fee override. Every field defaults to null or false,
 * so an instance can be built from partial data.
 */
package com.galvedex.android.bdp.costsAndFees.domain

import com.galvedex.android.rentalhdp.costsummarycard.domain.AllFeesDomain

data class UnitSelectorDomain(
    val unitName: String? = null,
    val floorPlanZpid: String? = null,
    val zpid: String? = null,
    val numBeds: Int? = null,
    val numBaths: Double? = null,
    val availableFrom: String? = null,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val priceDefaultText: String? = null,
    val isMixedBdp: Boolean = false,
    val isRepresentative: Boolean = false,
    val feeOverrideDomain: AllFeesDomain? = null,
    val studentHousingType: String? = null,
)
