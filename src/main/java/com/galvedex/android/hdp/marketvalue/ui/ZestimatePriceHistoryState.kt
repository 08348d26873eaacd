package com.galvedex.android.hdp.marketvalue.ui

/**
 * One row of the Zestimate history table: the formatted month and year and the short price.
 */
data class ZestimatePriceHistoryState(
    val date: String,
    val price: String,
)
