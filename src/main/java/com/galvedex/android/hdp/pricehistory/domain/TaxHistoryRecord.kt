package com.galvedex.android.hdp.pricehistory.domain

/**
 * One year of a listing's tax history; [time] is in epoch milliseconds.
 */
data class TaxHistoryRecord(
    val time: Long?,
    val taxPaid: Double?,
    val taxIncreaseRate: Double?,
    val value: Double?,
    val valueIncreaseRate: Double?,
)
