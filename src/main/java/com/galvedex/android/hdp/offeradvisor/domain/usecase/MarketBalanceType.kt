package com.galvedex.android.hdp.offeradvisor.domain.usecase

/**
 * Whose market the local market temperature shows, or that there is no temperature.
 */
enum class MarketBalanceType {
    SELLERS_MARKET,
    BALANCED_MARKET,
    BUYERS_MARKET,
    NO_DATA,
}
