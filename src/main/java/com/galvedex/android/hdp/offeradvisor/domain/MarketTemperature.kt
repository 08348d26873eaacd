/*
 * Holds a nullable market temperature index; label and description stay private.
 */
package com.galvedex.android.hdp.offeradvisor.domain

data class MarketTemperature(
    val marketTempIndex: Double?,
    private val marketTempLabel: String?,
    private val marketTempLabelDescription: String?
)
