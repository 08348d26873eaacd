package com.galvedex.android.hdp.pricehistory.ui

/**
 * One row of the price history: date, event and price, the change from the previous price with
 * its color, the price per square foot, and the listing's attribution (source, MLS id, logo,
 * agent and listing company).
 */
data class PriceRecord(
    val date: String?,
    val event: String?,
    val price: String?,
    val priceChangeRate: String? = null,
    val priceChangeRateColor: ChangeRateColor? = null,
    val pricePerSquareFoot: String? = null,
    val sourceName: String? = null,
    val mlsId: String? = null,
    val attributionImageUrl: String? = null,
    val agent: String? = null,
    val listingCompany: String? = null,
)
