/*
 * Builds the compact property record sent with detail-page analytics, and returns null unless the
 * map item is a HomeMapItem. Both tour flags come from the home's media: a VR model or an approved
 * third-party tour counts as a 3D tour, while the first-party flag needs a VR model and a sale
 * status outside the hidden set. The PalsIdDomain is read from the domain's part results only when
 * that lookup succeeded.
 */
package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.data.Media
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.palsid.PalsIdDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

class PropertyInformationLiteBuilder @Inject constructor() {
    companion object {
        // Sale statuses for which a Zillow-owned virtual tour is not counted
        private val HIDE_VIRTUAL_TOUR_ON_HOME_STATUSES = hashSetOf<SaleStatus>(
            SaleStatus.OTHER,
            SaleStatus.SOLD,
            SaleStatus.RECENTLY_SOLD,
            SaleStatus.PRE_FORECLOSURE,
            SaleStatus.FORECLOSED,
        )
    }

    fun build(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        isImx: Boolean?,
        isImx2: Boolean?
    ): PropertyInformationLite? {
        val item = mappableItem

        if (item is HomeMapItem) {
            val zpid = item.zpid
            // This is null when propertyDomain is null, the part is absent, the result is not a
            // Success, or the part is not a PalsIdDomain, and the record then carries a null
            // palsId.
            val palsId =
                (propertyDomain?.domainPartResults?.get(defaultIdentifier(PalsIdDomain::class)) as? DomainPartResult.Success<DomainPart>)?.domainPart as? PalsIdDomain
            val listingId = item.home.lotId64
            val isSaved = item.isFavorite
            val is3dTour = has3dTour(item.home.media)
            val isFirstPartyTour = isTourOwnedByZillow(item)
            // This is true only for the ForSaleShowcaseHDP variant, so a null propertyDomain gives
            // false.
            val shouldRecordContentType = propertyDomain?.hdpVariant == HdpVariant.ForSaleShowcaseHDP
            val isRental = MappableItemExtensions.isRoomForRent(item)
            val providerId = item.providerListingId

            // The arguments are positional, so their order must match the PropertyInformationLite
            // constructor.
            return PropertyInformationLite(
                zpid,
                palsId?.palsId,
                listingId,
                isSaved,
                isImx,
                isImx2,
                is3dTour,
                isFirstPartyTour,
                shouldRecordContentType,
                isRental,
                providerId
            )
        }
        // Any other item type, including a null item, yields no record.
        return null
    }

    private fun has3dTour(media: Media): Boolean {
        return media.hasVrModel || media.hasApprovedThirdPartyVirtualTour
    }

    private fun isTourOwnedByZillow(item: HomeMapItem): Boolean {
        // For example, a SOLD home with a VR model gives false here even though has3dTour returns
        // true.
        return (item.home.media.hasVrModel && !HIDE_VIRTUAL_TOUR_ON_HOME_STATUSES.contains(item.saleStatus))
    }
}
