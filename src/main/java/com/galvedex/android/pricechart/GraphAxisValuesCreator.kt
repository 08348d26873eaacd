/*
 * Finds the lowest and highest prices in the chart history, lifts the top to any preset maximum,
 * and snaps both outward to round steps. The fields carry these values between getGraphAxisValues
 * and roundAxisRanges, and each call resets minY and maxY from the data first.
 */
package com.galvedex.android.pricechart

import kotlin.math.ceil
import kotlin.math.floor

/**
 * generate the min/max values for the price chart
 */
internal class GraphAxisValuesCreator {
    private var minY: Float? = 0f
    private var maxY: Float? = 0f
    private var yRange: Float = 0f
    private var maxYDataLabels: Int = 0

    /**
     * With no data points, minY and maxY stay null, preMaxY is ignored, yRange becomes 0 and one
     * label is returned.
     */
    fun getGraphAxisValues(
        homeValueChartData: PriceChartData,
        preMaxY: Double?
    ): GraphAxisValues {
        val chartSource = homeValueChartData.priceHistoryDataPoints
        minY = chartSource.firstOrNull()?.y
        maxY = chartSource.firstOrNull()?.y
        for (entry in chartSource) {
            val yPos = entry.y
            minY = minY?.coerceAtMost(yPos)
            maxY = maxY?.coerceAtLeast(yPos)
        }

        // keep room for a preset max value above the price history:
        if (preMaxY != null) {
            val tmpPreMaxY = preMaxY.toFloat()
            maxY = maxY?.coerceAtLeast(tmpPreMaxY)
        }

        val rangeValueStepForRounding = 10_000f
        // This 10,000 pass only picks the bracket below, and the bracket is chosen from this
        // rounded range.
        roundAxisRanges(rangeValueStepForRounding)

        // pick the rounding step and label count depending on delta
        if ((0f <= yRange && yRange <= 50_000f)) {
            maxYDataLabels = (yRange / 10_000f).toInt() + 1
        } else if ((50_000f <= yRange && yRange <= 250_000f)) {
            roundAxisRanges(50_000f)
            maxYDataLabels = (yRange / 50_000f).toInt() + 1
        } else if ((250_000f <= yRange && yRange <= 600_000f)) {
            roundAxisRanges(100_000f)
            maxYDataLabels = (yRange / 100_000f).toInt() + 1
        } else if ((600_000f <= yRange && yRange <= 1_000_000f)) {
            roundAxisRanges(200_000f)
            maxYDataLabels = (yRange / 200_000f).toInt() + 1
        } else if ((1_000_000f <= yRange && yRange <= 6_000_000f)) {
            roundAxisRanges(1_000_000f)
            maxYDataLabels = (yRange / 1_000_000f).toInt() + 1
        } else if ((6_000_000f <= yRange && yRange <= 25_000_000f)) {
            roundAxisRanges(5_000_000f)
            maxYDataLabels = (yRange / 5_000_000f).toInt() + 1
        } else {
            roundAxisRanges(10_000_000f)
            maxYDataLabels = (yRange / 10_000_000f).toInt() + 1
        }

        return GraphAxisValues(minY, maxY, maxYDataLabels)
    }

    /**
     * Flooring the min and ceiling the max keeps the data inside the axis; a null minY counts as 0
     * here.
     */
    private fun roundAxisRanges(rangeValueStepForRounding: Float) {
        minY = minY?.let { floor(it / rangeValueStepForRounding) * rangeValueStepForRounding }
        maxY = maxY?.let { ceil(it / rangeValueStepForRounding) * rangeValueStepForRounding }
        yRange = ((maxY?.minus(minY ?: 0f)) ?: 0f)
    }

    private companion object
}
