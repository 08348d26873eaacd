package com.galvedex.android.hdp.pricehistory.ui

/**
 * One row of the tax history: the year, the property taxes paid and the assessed value, each with
 * its change from the year before and that change's color.
 */
data class TaxRecord(
    val year: String?,
    val propertyTaxes: String?,
    val assessedValue: String?,
    val taxIncreaseRate: String? = null,
    val taxIncreaseRateColor: ChangeRateColor? = null,
    val valueIncreaseRate: String? = null,
    val valueIncreaseRateColor: ChangeRateColor? = null,
)
