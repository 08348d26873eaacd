package com.galvedex.android.hdp.offeradvisor.domain.usecase

/**
 * How a home's days on the market compare with the local median days to pending.
 */
enum class DaysOnMarketStatus {
    FEWER_DAYS,
    MORE_DAYS,
    UNKNOWN,
}
