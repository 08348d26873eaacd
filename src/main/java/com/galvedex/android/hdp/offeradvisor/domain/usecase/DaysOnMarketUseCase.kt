/*
 * Compares a listing's days on Zillow with the median days to pending, returning UNKNOWN when the
 * input or either count is missing.
 */
package com.galvedex.android.hdp.offeradvisor.domain.usecase

import com.galvedex.android.hdp.offeradvisor.domain.MedianDaysOnMarket
import javax.inject.Inject

class DaysOnMarketUseCase @Inject constructor() {

    fun execute(medianDaysOnMarket: MedianDaysOnMarket?): DaysOnMarketStatus {
        if (medianDaysOnMarket == null) return DaysOnMarketStatus.UNKNOWN
        val property = medianDaysOnMarket.daysOnZillow
        val median = medianDaysOnMarket.medianDaysToPending
        if (property == null || median == null) return DaysOnMarketStatus.UNKNOWN
        // A tie counts as MORE_DAYS: 20 days against a median of 20 is not strictly fewer.
        return if (property < median) {
            DaysOnMarketStatus.FEWER_DAYS
        } else {
            DaysOnMarketStatus.MORE_DAYS
        }
    }
}
