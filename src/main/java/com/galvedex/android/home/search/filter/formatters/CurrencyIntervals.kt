/*
 * Expands one or more price ranges into an ordered list of price steps, each paired with a display
 * string, and answers lookups against those steps. The constructor fills the list once.
 * priceValues and priceDescriptions read it back in the same order, so an index from
 * indexOfClosestPrice matches both lists.
 */
package com.galvedex.android.home.search.filter.formatters

import kotlin.math.abs

open class CurrencyIntervals(currencyRanges: List<CurrencyRange>) {
    private val currencies: MutableList<CurrencyIntFormatted> = mutableListOf()

    init {
        if (currencyRanges.isEmpty()) {
            throw IllegalArgumentException("currencyRanges must be non-empty")
        }
        // Each range always adds its start, but only a range with both an interval and an ending
        // point adds more steps. Values are never de-duplicated, so a boundary shared by two
        // ranges appears twice.
        currencyRanges.forEach { range ->
            var startingPoint = range.startingPoint
            currencies.add(
                CurrencyIntFormatted(
                    startingPoint,
                    range.formattedStartingPoint ?: CurrencyUtil.formatPrice(startingPoint)
                )
            )
            if (range.interval != null && range.endingPoint != null) {
                while (startingPoint < range.endingPoint.toInt() - range.interval.toInt()) {
                    startingPoint += range.interval.toInt()
                    currencies.add(CurrencyIntFormatted(startingPoint, CurrencyUtil.formatPrice(startingPoint)))
                }
                // The last step is one interval past the last loop value, so it can pass the
                // ending point. Start 0, interval 300, end 500 adds 0, 300, 600, while interval
                // 100 adds 0 through 500.
                val i = startingPoint + range.interval.toInt()
                currencies.add(CurrencyIntFormatted(i, range.formattedEndingPoint ?: CurrencyUtil.formatPrice(i)))
            }
        }
    }

    fun priceValues(): List<Int> = currencies.fold(mutableListOf<Int>()) { acc, currencyIntFormatted ->
        acc.add(currencyIntFormatted.integerValue)
        acc
    }

    fun priceDescriptions(): List<String> = currencies.fold(mutableListOf<String>()) { acc, currencyIntFormatted ->
        acc.add(currencyIntFormatted.formattedCurrency)
        acc
    }

    /**
     * On a tie the earliest step wins. The list is never empty, so closest is never null.
     */
    fun indexOfClosestPrice(price: Int): Int {
        val priceValues = priceValues()
        val closest = priceValues().minByOrNull { abs(price - it) }
        return priceValues.indexOf(closest)
    }

    /**
     * Returns the largest step not above price. Returns null when price is null or below every
     * step.
     */
    fun roundDownPrice(price: Int?): Int? {
        return if (price == null) {
            null
        } else {
            priceValues().sorted()
                .findLast { it <= price }
        }
    }
}
