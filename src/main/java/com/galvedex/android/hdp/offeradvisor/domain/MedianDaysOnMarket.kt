/*
 * Region-level days-on-market figures, all nullable except the private regionId.
 */
package com.galvedex.android.hdp.offeradvisor.domain

data class MedianDaysOnMarket(
    private val regionId: Int,
    val regionName: String?,
    val medianDaysToPending: Double?,
    val daysOnZillow: Int?
)
