package com.galvedex.android.hdp.pricehistory.domain

import java.time.LocalDate

/**
 * One event of a listing's price history, with the three attribution strings of its source.
 */
data class PriceHistoryRecord(
    val date: LocalDate?,
    val eventDescription: String?,
    val price: Double?,
    val priceChangeRate: Double?,
    val pricePerSquareFoot: Double?,
    val attributionInfoString1: String?,
    val attributionInfoString2: String?,
    val attributionInfoString3: String?,
)
