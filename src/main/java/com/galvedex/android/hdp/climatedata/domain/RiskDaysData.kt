/*
 * The number of risk days (bad-air or hot days) in the year that lies relativeYear years from now.
 */
package com.galvedex.android.hdp.climatedata.domain

data class RiskDaysData(
    val relativeYear: Int? = null,
    val dayCount: Int? = null,
)
