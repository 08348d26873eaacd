/*
 * Turns a market temperature and median days on market into one of six insight types by asking the
 * two injected use cases and crossing their answers.
 */
package com.galvedex.android.hdp.offeradvisor.domain.usecase

import com.galvedex.android.hdp.offeradvisor.domain.MarketTemperature
import com.galvedex.android.hdp.offeradvisor.domain.MedianDaysOnMarket
import javax.inject.Inject

/**
 * Joins the local market's balance and how the listing's days on the market compare with the
 * local median into one insight. There is none when either is unknown.
 */
class MarketInsightsUseCase @Inject constructor(
    private val marketBalanceUseCase: MarketBalanceUseCase,
    private val daysOnMarketUseCase: DaysOnMarketUseCase,
) {

    fun execute(
        marketTemperature: MarketTemperature?,
        medianDaysOnMarket: MedianDaysOnMarket?,
        areaName: String?,
    ): MarketInsight? {
        // The days status is checked first, so an UNKNOWN status returns null without consulting
        // the market balance use case at all.
        val daysOnMarketStatus = daysOnMarketUseCase.execute(medianDaysOnMarket)
        val fewerDays = when (daysOnMarketStatus) {
            DaysOnMarketStatus.FEWER_DAYS -> true
            DaysOnMarketStatus.MORE_DAYS -> false
            DaysOnMarketStatus.UNKNOWN -> return null
        }
        // Each balance picks its pair of types by fewerDays; for example BUYERS_MARKET with
        // FEWER_DAYS gives BUYERS_MARKET_FEWER_DAYS.
        val insightType = when (marketBalanceUseCase.execute(marketTemperature)) {
            MarketBalanceType.SELLERS_MARKET ->
                if (fewerDays) MarketInsightType.SELLERS_MARKET_FEWER_DAYS else MarketInsightType.SELLERS_MARKET_MORE_DAYS
            MarketBalanceType.BALANCED_MARKET ->
                if (fewerDays) MarketInsightType.BALANCED_MARKET_FEWER_DAYS else MarketInsightType.BALANCED_MARKET_MORE_DAYS
            MarketBalanceType.BUYERS_MARKET ->
                if (fewerDays) MarketInsightType.BUYERS_MARKET_FEWER_DAYS else MarketInsightType.BUYERS_MARKET_MORE_DAYS
            MarketBalanceType.NO_DATA -> return null
        }
        // The status stored here is never UNKNOWN, since that case returned above; areaName passes
        // through unchanged as regionName, and a null name still yields an insight.
        return MarketInsight(insightType, daysOnMarketStatus, areaName)
    }

    data class MarketInsight(
        val insightType: MarketInsightType,
        val daysOnMarketStatus: DaysOnMarketStatus,
        val regionName: String?,
    )

    /**
     * Has one value for each pairing of a known balance with a known days status; NO_DATA and
     * UNKNOWN have no entries.
     */
    enum class MarketInsightType {
        SELLERS_MARKET_FEWER_DAYS,
        SELLERS_MARKET_MORE_DAYS,
        BALANCED_MARKET_FEWER_DAYS,
        BALANCED_MARKET_MORE_DAYS,
        BUYERS_MARKET_FEWER_DAYS,
        BUYERS_MARKET_MORE_DAYS,
    }
}
