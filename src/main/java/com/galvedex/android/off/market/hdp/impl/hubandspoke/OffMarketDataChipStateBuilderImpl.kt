/*
 * Builds the off-market data chip UI state. create converts the OffMarketDataChipDomain into a
 * general DataChipDomain and hands it to the shared DefaultDataChipStateBuilder for the price/unit
 * part and the price-change/address part. It then builds the sale status part itself from the
 * HomeDomain result stored in the PropertyDomain. The sale status icon depends only on the home's
 * sale status. The text prefers the chip domain's sold date, then the home's status text, then a
 * fixed off-market string.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as constellationR
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusState
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.OffMarketDataChipStateBuilder
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.resources.R
import javax.inject.Inject

/**
 * Anvil binds this class as the OffMarketDataChipStateBuilder in AppScope, so injecting that
 * interface yields this implementation.
 */
@ContributesBinding(AppScope::class)
class OffMarketDataChipStateBuilderImpl @Inject constructor(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
    private val stringProvider: StringProvider,
) : OffMarketDataChipStateBuilder {
    override fun create(
        propertyDomain: PropertyDomain,
        domain: OffMarketDataChipDomain,
        unitStateAbbreviatedSuffixes: Boolean
    ): DataChipState {
        // Only the BUILDER_PLAN construction type counts, and any other value gives false.
        val isBuilderPlan = domain.newConstructionType == HomeInfo.NewConstructionType.BUILDER_PLAN
        // toDataChipDomain runs again for the second builder call, so each default builder call
        // gets its own copy built from the same fields.
        val priceAndUnitState = defaultDataChipStateBuilder.createPriceAndUnitState(
            toDataChipDomain(domain),
            unitStateAbbreviatedSuffixes
        )
        val isZillowOwned = domain.isZillowOwned
        val priceChangeAndAddressState = defaultDataChipStateBuilder.createPriceChangeAndAddressState(
            toDataChipDomain(domain),
            isBuilderPlan
        )
        val saleStatusAndMoreState = createSaleStatusAndMoreState(propertyDomain, domain)
        return DataChipState(
            priceAndUnitState = priceAndUnitState,
            isZillowOwned = isZillowOwned,
            priceChangeAndAddressState = priceChangeAndAddressState,
            saleStatusAndMoreState = saleStatusAndMoreState
        )
    }

    fun createSaleStatusAndMoreState(propertyDomain: PropertyDomain, dataChipDomain: OffMarketDataChipDomain): SaleStatusAndMoreState {
        // Only a Success that holds a HomeDomain yields a home. Loading, Error, a missing key or a
        // part of another type all give null, which sends the text down its fallbacks. The when
        // has no else branch, so it must cover every result case.
        val homeDomain = when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        return SaleStatusAndMoreState(
            saleStatusState = SaleStatusState(
                bitmapResource = getSaleStatusIconResId(propertyDomain),
                saleStatusText = getSaleStatusText(homeDomain, dataChipDomain)
            )
        )
    }

    /**
     * Looks up the HomeDomain with the same rules as createSaleStatusAndMoreState.
     */
    private fun getSaleStatusIconResId(domain: PropertyDomain): Int {
        val homeDomain = when (val result = domain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Sold and recently sold get the sold home marker. Every other status, or no loaded home
        // domain, gets the off-market (Zestimate) marker.
        return when (homeDomain?.saleStatus) {
            SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> constellationR.drawable.listcard_home_sold_tiny
            else -> constellationR.drawable.listcard_home_zestimate_tiny
        }
    }

    private fun getSaleStatusText(
        homeDomain: HomeDomain?,
        dataChipDomain: OffMarketDataChipDomain
    ): String {
        // The first non-null value wins. With soldOnDate null and a loaded home whose full status
        // text is "For sale", the result is "For sale". If both are null, or the home part is
        // still loading, the off-market string resource is used.
        return dataChipDomain.soldOnDate
            ?: homeDomain?.saleStatusText?.fullValue
            ?: stringProvider.getString(R.string.salestatus_off_market)
    }

    /**
     * Copies each field across unchanged, so the default builder sees the same price, size,
     * address and construction values that the off-market domain holds.
     */
    private fun toDataChipDomain(domain: OffMarketDataChipDomain): DataChipDomain {
    return DataChipDomain(
        priceData = domain.priceData,
        priceChangeInfo = domain.priceChangeInfo,
        bedrooms = domain.bedrooms,
        bathrooms = domain.bathrooms,
        livingArea = domain.livingArea,
        zestimate = domain.zestimate,
        homeType = domain.homeType,
        lotAreaValue = domain.lotAreaValue,
        lotAreaUnits = domain.lotAreaUnits,
        address = domain.address,
        formattedAddress = domain.formattedAddress,
        isZillowOwned = domain.isZillowOwned,
        newConstructionType = domain.newConstructionType,
        bathroomInfo = domain.bathroomInfo
    )
    }
}
