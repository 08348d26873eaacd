package com.galvedex.android.hdp.datachip.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData

/**
 * Domain model for the datachip module.
 *
 * Uses the shared framework domain models AddressInfo and BathroomInfo directly.
 */
data class DataChipDomain(
    val priceData: FormattedData? = null,
    val priceChangeInfo: PriceChangeInfo? = null,
    val bedrooms: FormattedData? = null,
    val bathrooms: FormattedData? = null,
    val livingArea: FormattedData? = null,
    val zestimate: FormattedData? = null,
    val homeType: HomeInfo.HomeType = HomeInfo.HomeType.OTHER,
    val lotAreaValue: Double? = null,
    val lotAreaUnits: String? = null,
    val address: AddressInfo? = null,
    val formattedAddress: List<ResponsiveData>? = null,
    val isZillowOwned: Boolean = false,
    val newConstructionType: HomeInfo.NewConstructionType? = null,
    val bathroomInfo: BathroomInfo? = null,
) : DomainPart
