/*
 * Carries market value data as one immutable value that can be passed wherever a DomainPart is
 * expected.
 */
package com.galvedex.android.hdp.marketvalue.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain

/**
 * Scalar fields and comparableHomes are nullable, but the three data point lists are not, so a
 * missing series must be an empty list.
 */
data class MarketValueDomain(
    val zpid: Int?,
    val zestimate: Int?,
    val rentZestimate: Int?,
    val zestimateLowPercentage: String?,
    val zestimateHighPercentage: String?,
    val listingDataSource: String?,
    val homeValueEntries: List<HomeValueDataPoint>,
    val salePriceEntries: List<HomeValueDataPoint>,
    val comparableHomes: HomeCarouselDomain?,
    val listingEntries: List<HomeValueDataPoint>
) : DomainPart
