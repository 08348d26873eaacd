package com.galvedex.android.hdpentry

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.community.CommunityMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.isShowcaseListing
import javax.inject.Inject

/**
 * Tells which listing page variant shows a mappable item, by the same rules the variant plugins
 * apply: buildings and communities have their own pages; homes go by their sale status, with
 * showcase, paid new construction and restricted (VOW) listings set apart. Null when no variant
 * shows the item.
 */
class HdpVariantConverter @Inject constructor() {

    fun getFromMappableItem(item: MappableItem): HdpVariant? = when (item) {
        is BuildingMapItem -> HdpVariant.ForRentBDP
        is CommunityMapItem -> HdpVariant.CommunityDetailsPage
        is HomeMapItem -> getFromHomeMapItem(item)
        else -> null
    }

    private fun getFromHomeMapItem(item: HomeMapItem): HdpVariant? {
        val saleStatus = item.saleStatusForHDP
        if (saleStatus == SaleStatus.RENTAL) return HdpVariant.ForRentHDP
        if (item.isShowcaseListing()) {
            return if (saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.PENDING) {
                HdpVariant.ForSaleShowcaseHDP
            } else {
                null
            }
        }
        if (item.home.restrictedListingMarketingStatus != null) return HdpVariant.ForSaleHubAndSpokeVowHDP
        return when (saleStatus) {
            SaleStatus.FOR_SALE,
            SaleStatus.PENDING,
            SaleStatus.FORECLOSED,
            SaleStatus.PRE_FORECLOSURE,
            -> if (item.isPaidNewConstruction()) HdpVariant.PaidBuilderHDP else HdpVariant.ForSaleHubAndSpokeHDP

            SaleStatus.RECENTLY_SOLD,
            SaleStatus.SOLD,
            SaleStatus.ZESTIMATE,
            SaleStatus.OTHER,
            -> HdpVariant.OffMarketHDP

            else -> null
        }
    }
}
