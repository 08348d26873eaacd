/*
 * Turns price chart data into inputs for a Vico chart: an entry model producer over three data
 * series, and axis values.
 */
package com.galvedex.android.pricechart

import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer

fun PriceChartData.toChartEntryModelProducer(): ChartEntryModelProducer? {
    // Only the price history list decides emptiness; sale and listing lists go in as they are,
    // even when empty.
    return if (this.priceHistoryDataPoints.isNotEmpty()) {
        ChartEntryModelProducer(
            listOf(priceHistoryDataPoints, saleHistoryDataPoints, listingDataPoints)
        )
    } else {
        null
    }
}

fun PriceChartData.toGraphAxisValues(preMaxY: Double?): GraphAxisValues {
    return GraphAxisValuesCreator().getGraphAxisValues(this, preMaxY)
}
