/*
 * Holds nullable price records plus display defaults and extra links for the price view.
 */
package com.galvedex.android.hdp.pricehistory.ui

data class PriceState(
    val priceRecords: List<PriceRecord>?,
    val showTitleOnSpoke: Boolean = true,
    val maxRecordsOnContracted: Int = 10,
    val extraLinks: List<ExtraLink> = emptyList(),
)
