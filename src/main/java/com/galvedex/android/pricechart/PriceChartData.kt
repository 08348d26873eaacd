/*
 * Holds three chart entry series: price history, sale history and listing points.
 */
package com.galvedex.android.pricechart

import com.patrykandpatrick.vico.core.entry.ChartEntry

data class PriceChartData constructor(
    val priceHistoryDataPoints: List<ChartEntry>,
    val saleHistoryDataPoints: List<ChartEntry>,
    val listingDataPoints: List<ChartEntry>
)
