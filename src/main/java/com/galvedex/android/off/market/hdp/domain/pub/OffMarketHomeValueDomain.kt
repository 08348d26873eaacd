package com.galvedex.android.off.market.hdp.domain.pub

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * An off-market home's value module: the Zestimate with its range and 30-day value, and the facts
 * shown beside it.
 */
data class OffMarketHomeValueDomain(
    val zpid: Int?,
    val homeType: HomeInfo.HomeType,
    val zestimate: Int?,
    val zestimateLowPercent: String?,
    val zestimateHighPercent: String?,
    val zestimateMinus30: Int?,
    val livingAreaValue: Double?,
    val listingDataSource: String?,
    val bedrooms: Int?,
    val bathrooms: Double?,
    val yearBuilt: Int?,
) : DomainPart
