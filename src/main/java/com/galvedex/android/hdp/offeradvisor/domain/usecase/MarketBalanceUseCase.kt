/*
 * Maps an optional market temperature index to a buyers, balanced or sellers market type,
 * returning NO_DATA when the temperature or its index is absent.
 */
package com.galvedex.android.hdp.offeradvisor.domain.usecase

import com.galvedex.android.hdp.offeradvisor.domain.MarketTemperature
import javax.inject.Inject

class MarketBalanceUseCase @Inject constructor() {

    fun execute(marketTemperature: MarketTemperature?): MarketBalanceType {
        val marketTempIndex = marketTemperature?.marketTempIndex
        return when {
            marketTempIndex == null -> MarketBalanceType.NO_DATA
            // Because this check is strictly greater, 55.0 falls through to balanced, 55.1 is a
            // sellers market, 44.0 is balanced and 43.9 is a buyers market.
            marketTempIndex > SELLERS_MARKET_THRESHOLD -> MarketBalanceType.SELLERS_MARKET
            marketTempIndex in BALANCED_THRESHOLD..BALANCED_THRESHOLD_END -> MarketBalanceType.BALANCED_MARKET
            else -> MarketBalanceType.BUYERS_MARKET
        }
    }

    companion object {

        private const val BALANCED_THRESHOLD = 44.0
        private const val BALANCED_THRESHOLD_END = 55.0
        private const val SELLERS_MARKET_THRESHOLD = BALANCED_THRESHOLD_END
    }
}
