/*
 * Holds the values shown in the data chip of an off-market home details page. These are the
 * formatted price, beds, baths, living area and Zestimate, plus price change, lot size, address,
 * ownership flag, construction type and sold date. As a DomainPart, it plugs into the page's
 * domain model.
 */
package com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.hdp.responsive.domain.ResponsiveData

/**
 * Every property has a default, so an instance can be built from partial data. Missing values stay
 * null, homeType falls back to OTHER and isZillowOwned falls back to false. lotAreaValue and
 * lotAreaUnits are stored separately, so either one can be null on its own.
 */
data class OffMarketDataChipDomain(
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
    val soldOnDate: String? = null
) : DomainPart
