package com.galvedex.android.off.market.hdp.data.sellability

/**
 * Estimated buyer engagement for a home at each of a set of list prices: the seller demand
 * module's slider moves between these prices and its bars show the estimates at the chosen one.
 */
data class SellabilityMetrics(
    val priceMetrics: List<PriceMetrics>,
) {
    /**
     * The estimates at exactly this price, or null when it is not one of the price points.
     */
    fun getMetricsForPrice(price: Long): PriceMetrics? = priceMetrics.firstOrNull { it.price == price }

    /**
     * Estimated page views, shares and saves at one list price; each may be unknown.
     */
    data class PriceMetrics(
        val price: Long,
        val estimatedPageViews: Int?,
        val estimatedShares: Int?,
        val estimatedSaves: Int?,
    )
}
