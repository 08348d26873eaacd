/*
 * Joins the market balance and days-on-market use cases into one insight, and checks how offer
 * strengths split into ranked strategies. The insight use case is built from real instances of
 * both, so its results follow the same thresholds: 60 is a sellers' market and 30 a buyers' one.
 * Each strategy holds its type, a lower level, an upper level and a flag.
 */
package com.galvedex.android.hdp.offeradvisor.domain.usecase

import com.galvedex.android.hdp.offeradvisor.domain.MarketTemperature
import com.galvedex.android.hdp.offeradvisor.domain.MedianDaysOnMarket
import com.galvedex.android.hdp.offeradvisor.domain.OfferStrength
import com.galvedex.android.hdp.offeradvisor.domain.usecase.MarketInsightsUseCase.MarketInsightType
import com.galvedex.android.hdp.offeradvisor.domain.usecase.OfferStrategyUseCase.OfferStrategy
import com.galvedex.android.hdp.offeradvisor.domain.usecase.OfferStrategyUseCase.OfferStrategy.OfferType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The offer advisor's market insight (market balance joined with days on the market) and its
 * offer strategies (offer amounts split by their chance of winning).
 */
class OfferAdvisorInsightsTest {

    private val insights = MarketInsightsUseCase(MarketBalanceUseCase(), DaysOnMarketUseCase())
    private val strategies = OfferStrategyUseCase()

    private fun days(onZillow: Int?, median: Double?) = MedianDaysOnMarket(1, "Ballard", median, onZillow)

    private fun temperature(index: Double?) = MarketTemperature(index, null, null)

    @Test
    fun insightJoinsMarketBalanceAndDaysOnMarket() {
        // 60 falls in the sellers' band and 5 days is under the median of 12, so the pair names
        // the sellers' fewer-days insight; the region name is carried through.
        val insight = insights.execute(temperature(60.0), days(onZillow = 5, median = 12.0), "Ballard")
        assertEquals(MarketInsightType.SELLERS_MARKET_FEWER_DAYS, insight?.insightType)
        assertEquals(DaysOnMarketStatus.FEWER_DAYS, insight?.daysOnMarketStatus)
        assertEquals("Ballard", insight?.regionName)
        // A tie with the median reads as more days, and a null region name still yields an
        // insight.
        assertEquals(
            MarketInsightType.BUYERS_MARKET_MORE_DAYS,
            insights.execute(temperature(30.0), days(onZillow = 12, median = 12.0), null)?.insightType,
        )
    }

    @Test
    fun noInsightWithoutTemperatureOrDays() {
        // Each missing piece, whether the index, the home's day count or the whole days record,
        // gives no insight at all rather than a partial one.
        assertNull(insights.execute(temperature(null), days(onZillow = 5, median = 12.0), "Ballard"))
        assertNull(insights.execute(temperature(50.0), days(onZillow = null, median = 12.0), "Ballard"))
        assertNull(insights.execute(temperature(50.0), null, "Ballard"))
    }

    @Test
    fun offersSplitIntoStrategiesByChanceOfWinning() {
        // Keys are offer levels and values their chance of winning; 102 sits out of order in the
        // map, so the result shows that the use case orders the levels itself.
        val strength = OfferStrength(
            listPrice = 500_000.0,
            probabilityWin = mapOf(96 to 0.3, 98 to 0.45, 100 to 0.65, 104 to 0.85, 102 to 0.7),
        )
        // Strategies run strongest first, each spanning from its own level up to the next stronger
        // one. 104 opens the strong tier with no upper bound, 100 to 104 is competitive, 98 to 100
        // is moderate and 96 to 98 is weak. 102 at 0.7 gets no tier of its own.
        assertEquals(
            listOf(
                OfferStrategy(OfferType.STRONG, 104.0, null, true),
                OfferStrategy(OfferType.COMPETITIVE, 100.0, 104.0, true),
                OfferStrategy(OfferType.MODERATE, 98.0, 100.0, true),
                OfferStrategy(OfferType.WEAK, 96.0, 98.0, true),
            ),
            strategies.execute(strength),
        )
    }

    @Test
    fun weakOfferIsOpenEndedWhenEveryOfferWinsOften() {
        // With only levels 99 at 0.5 and 101 at 0.9, no competitive tier appears. The weak tier
        // has no lower bound, is capped at 99 and has its flag false.
        val strength = OfferStrength(listPrice = 500_000.0, probabilityWin = mapOf(99 to 0.5, 101 to 0.9))
        assertEquals(
            listOf(
                OfferStrategy(OfferType.STRONG, 101.0, null, true),
                OfferStrategy(OfferType.MODERATE, 99.0, 101.0, true),
                OfferStrategy(OfferType.WEAK, null, 99.0, false),
            ),
            strategies.execute(strength),
        )
        // A null strength gives an empty list, not null.
        assertEquals(emptyList<OfferStrategy>(), strategies.execute(null))
    }
}
