/*
 * Holds nullable price records plus display defaults for the price view.
 */
package com.galvedex.android.hdp.pricehistory.ui

data class PriceState(
    val priceRecords: List<PriceRecord>?,
    val showTitleOnSpoke: Boolean = true,
    val maxRecordsOnContracted: Int = 10,
)
