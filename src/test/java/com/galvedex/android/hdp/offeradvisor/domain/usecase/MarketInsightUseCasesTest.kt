/*
 * Pins the thresholds of two market use cases. One maps a market temperature index to a buyers',
 * balanced or sellers' market; the other compares a home's days on market with the area median.
 * Missing input at any level, whether the whole record or a single field, gives the no-data or
 * unknown answer.
 */
package com.galvedex.android.hdp.offeradvisor.domain.usecase

import com.galvedex.android.hdp.offeradvisor.domain.MarketTemperature
import com.galvedex.android.hdp.offeradvisor.domain.MedianDaysOnMarket
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketInsightUseCasesTest {

    /**
     * Only the index is set; the other two temperature fields stay null because neither use case
     * reads them here.
     */
    private fun temperature(index: Double?) = MarketTemperature(index, null, null)

    @Test
    fun marketTemperatureIndexSplitsIntoBuyersBalancedAndSellersMarkets() {
        val useCase = MarketBalanceUseCase()

        assertEquals(MarketBalanceType.NO_DATA, useCase.execute(null))
        assertEquals(MarketBalanceType.NO_DATA, useCase.execute(temperature(null)))
        // The balanced band is closed at both ends: 43.9 falls below it, 44.0 and 55.0 are inside,
        // and 55.1 is above.
        assertEquals(MarketBalanceType.BUYERS_MARKET, useCase.execute(temperature(43.9)))
        assertEquals(MarketBalanceType.BALANCED_MARKET, useCase.execute(temperature(44.0)))
        assertEquals(MarketBalanceType.BALANCED_MARKET, useCase.execute(temperature(55.0)))
        assertEquals(MarketBalanceType.SELLERS_MARKET, useCase.execute(temperature(55.1)))
    }

    @Test
    fun daysOnMarketAreComparedWithTheMedianAndATieCountsAsMore() {
        val useCase = DaysOnMarketUseCase()
        // After the id and area name, the record takes the area median and then the home's own day
        // count.
        fun days(home: Int?, median: Double?) = useCase.execute(MedianDaysOnMarket(1, "Area", median, home))

        assertEquals(DaysOnMarketStatus.UNKNOWN, useCase.execute(null))
        assertEquals(DaysOnMarketStatus.UNKNOWN, days(null, 20.0))
        assertEquals(DaysOnMarketStatus.UNKNOWN, days(12, null))
        assertEquals(DaysOnMarketStatus.FEWER_DAYS, days(12, 20.0))
        // Equal counts, 20 against 20, read as more days; only a strictly smaller count gives
        // FEWER_DAYS.
        assertEquals(DaysOnMarketStatus.MORE_DAYS, days(20, 20.0))
        assertEquals(DaysOnMarketStatus.MORE_DAYS, days(31, 20.0))
    }
}
