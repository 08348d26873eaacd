/*
 * Turns a price chart's history into a signed appreciation label such as "+15%" over a span of
 * months or years, or returns null when there is too little history. The span runs from the first
 * to the last history point in list order, with each point's x read as epoch milliseconds in the
 * device's time zone. Spans under six months use the months plural resource, and longer spans are
 * rounded to whole years for the years plural resource.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.galvedex.android.pricechart.PriceChartData
import com.galvedex.android.resource.provider.QuantityStringProvider
import java.text.DecimalFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject

internal class MarketValueAppreciationLabelStateBuilder @Inject constructor(
    private val quantityStringProvider: QuantityStringProvider
) {
    fun build(priceChartData: PriceChartData): String? {
        // At least two points are needed to have both a start and an end value to compare.
        if (priceChartData.priceHistoryDataPoints.size < 2) {
            return null
        }
        val firstEntry = priceChartData.priceHistoryDataPoints.first()
        val lastEntry = priceChartData.priceHistoryDataPoints.last()
        // Whole calendar months only, so two points 25 days apart give 0 and fall into the null
        // case below.
        val monthsBetween = ChronoUnit.MONTHS.between(firstEntry.toLocalDateTime(), lastEntry.toLocalDateTime()).toInt()
        // if there are no appreciation data, return null
        if (monthsBetween < 1) {
            return null
        }
        // Relative change from the first to the last value, for example 200000 to 230000 gives
        // 0.15.
        val appreciation = (lastEntry.y - firstEntry.y) / firstEntry.y
        // The percent pattern multiplies by 100 and keeps no decimals, so 0.15 formats as "+15%"
        // and -0.042 as "-4%".
        val formatter = DecimalFormat("+#%;-#%")
        val appreciationPercent = formatter.format(appreciation)
        return if (monthsBetween < 6) {
            // show value in months
            quantityStringProvider.getQuantityString(
                R.plurals.market_value_appreciation_format_months,
                monthsBetween,
                appreciationPercent,
                monthsBetween
            )
        } else {
            // show value in years
            // round to the nearest year
            val years = (monthsBetween+6) / 12
            quantityStringProvider.getQuantityString(
                R.plurals.market_value_appreciation_format_years,
                years,
                appreciationPercent,
                years
            )
        }

    }

    /**
     * The chart's x values hold epoch milliseconds, which are converted to local date-times so
     * that calendar months can be counted.
     */
    private fun ChartEntry.toLocalDateTime(): LocalDateTime =
        LocalDateTime.ofInstant(
            Instant.ofEpochMilli(x.toLong()),
            ZoneId.systemDefault()
        )
}
