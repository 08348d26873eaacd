/*
 * Turns a map item, optional detail data and lists of related-listing IDs into a
 * PropertyInformation analytics block. getBlock takes the IMX part of the home details and derives
 * the room-for-rent flag, then delegates to getBlockWithDetails. That method first fills a shared
 * builder with the list fields and a tracing ID read from the analytics data layer. It then
 * branches on the item type: home items get per-home identifiers and media flags, and building
 * items get building identifiers and a tour flag from the detail data. A null item, or a type
 * other than home or building, produces null.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.App
import com.galvedex.android.webservices.bdp.BuildingDetailsData
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

object PropertyInfo {
    /**
     * Resolved from the application's injector on first use; it is declared nullable, and a null
     * value only means no tracing ID is attached.
     */
    private val analytics: ZillowAnalyticsInterface? by lazy {
        UIZillowInjectors.get(App.getApplication()).zillowAnalyticsInterface
    }
    /**
     * Sale statuses for which the second tour flag on home blocks is forced false, even when the
     * home has a VR model.
     */
    private val HIDE_VIRTUAL_TOUR_ON_HOME_STATUSES = hashSetOf(
            SaleStatus.OTHER,
            SaleStatus.SOLD,
            SaleStatus.RECENTLY_SOLD,
            SaleStatus.PRE_FORECLOSURE,
            SaleStatus.FORECLOSED
    )

    /**
     * Entry point for callers holding full home details: only their IMX part is forwarded, and
     * isShowcase keeps its false default. The room-for-rent flag is read from a HomeMapItem's home
     * and falls back to false for buildings or null.
     */
    @JvmOverloads
    @JvmStatic
    fun getBlock(mappableItem: MappableItem?,
                 homeDetailsData: HomeDetailsData? = null,
                 buildingDetailsData: BuildingDetailsData? = null,
                 similarHomesZpids: List<Int>? = null,
                 homesForYouZpids: List<Int>? = null,
                 lotIds: List<Int>? = null,
                 otherAvailablePlansZpids: List<Int>? = null,
                 similarRentalsZpids: List<Int>? = null,
                 nearbyHomesZpids: List<Int>? = null,
                 nearbyRentalsZpids: List<Int>? = null,
                 homesInCommunity: List<Int>? = null
    ) : PropertyInformation? = getBlockWithDetails(
            mappableItem,
            homeDetailsData?.imxData,
            buildingDetailsData = buildingDetailsData,
            similarHomesZpids = similarHomesZpids,
            homesForYouZpids = homesForYouZpids,
            lotIds = lotIds,
            otherAvailablePlansZpids = otherAvailablePlansZpids,
            similarRentalsZpids = similarRentalsZpids,
            nearbyHomesZpids = nearbyHomesZpids,
            nearbyRentalsZpids = nearbyRentalsZpids,
            homesInCommunity = homesInCommunity,
            isRoomForRent = (mappableItem as? HomeMapItem)?.home?.isRoomForRent ?: false
    )

    @JvmOverloads
    @JvmStatic
    fun getBlockWithDetails(mappableItem: MappableItem?,
                            imxData: IMXData?,
                            isShowcase: Boolean = false,
                            buildingDetailsData: BuildingDetailsData? = null,
                            similarHomesZpids: List<Int>? = null,
                            homesForYouZpids: List<Int>? = null,
                            lotIds: List<Int>? = null,
                            otherAvailablePlansZpids: List<Int>? = null,
                            similarRentalsZpids: List<Int>? = null,
                            nearbyHomesZpids: List<Int>? = null,
                            nearbyRentalsZpids: List<Int>? = null,
                            homesInCommunity: List<Int>? = null,
                            isRoomForRent: Boolean = false
    ) : PropertyInformation? {
        // Without an item there is nothing to identify, so no block is built and the data-layer
        // lookup is skipped.
        if (mappableItem == null) {
            return null
        }

        // The data layer returns an untyped value; anything that is not a String is dropped
        // instead of being cast.
        val propertyTracingId = analytics?.getDataLayerItem("property_tracing_id")
        val propertyInfoBuilder = getCommonBuilder(
                similarHomesZpids,
                homesForYouZpids,
                lotIds,
                otherAvailablePlansZpids,
                similarRentalsZpids,
                nearbyHomesZpids,
                nearbyRentalsZpids,
                homesInCommunity,
                if (propertyTracingId is String) propertyTracingId else null
        )

        // Other item types fall through to null, so the list fields already set on the builder are
        // discarded.
        return when (mappableItem) {
            is HomeMapItem -> getHomeMapItemBlock(
                    mappableItem,
                    imxData,
                    propertyInfoBuilder,
                    isShowcase,
                    isRoomForRent
            )
            is BuildingMapItem -> getBuildingMapItemBlock(mappableItem, buildingDetailsData, propertyInfoBuilder)
            else -> null
        }
    }

    private fun getHomeMapItemBlock(item: HomeMapItem,
                                    imxData: IMXData?,
                                    commonBuilder: PropertyInformation.Builder,
                                    isShowcase: Boolean,
                                    isRoomForRent: Boolean
    ): PropertyInformation {
        // tour3dInd is true when the home has either a VR model or an approved third-party tour.
        // The following flag needs the VR model and a sale status outside the hidden set, so a
        // sold home with a VR model gets true and false.
        return commonBuilder.zpid(item.zpid)
                .palsid(item.home.palsId)
                .lotId(item.home.lotId64.toString())
                .savedInd(item.isFavorite)
                .imxInd(isImx(imxData))
                .imx2Ind(isImx2(imxData))
                .tour3dInd(item.home.media.let { it.hasVrModel || it.hasApprovedThirdPartyVirtualTour })
                .zillowOwnedExpInd(item.home.media.hasVrModel && !HIDE_VIRTUAL_TOUR_ON_HOME_STATUSES.contains(item.saleStatus))
                .showcaseHdpInd(isShowcase)
                .roomForRentInd(isRoomForRent)
                .build()
    }

    private fun getBuildingMapItemBlock(item: BuildingMapItem,
                                        buildingDetailsData: BuildingDetailsData?,
                                        commonBuilder: PropertyInformation.Builder
    ): PropertyInformation {
        // Stays null rather than false when no tour matches, so the builder receives null for
        // buildings without details or without that provider.
        var matterportInd: Boolean? = null

        // Null tour entries are skipped, and the provider name is compared to the literal ignoring
        // case; one match is enough, and later entries cannot reset it.
        buildingDetailsData?.thirdPartyVirtualTours?.forEach {
            if (it != null && "Matterport".equals(it.providerName, true)) {
                matterportInd = true
            }
        }

        // Building blocks set no IMX, showcase or room-for-rent flags, and the tour flag here
        // reflects only approved third-party tours.
        return commonBuilder.zpid(item.building.buildingZpid)
                .lotId(item.building.lotId.toString())
                .savedInd(item.isFavorite)
                .tour3dInd(item.building.media.hasApprovedThirdPartyVirtualTour)
                .matterportInd(matterportInd)
                .build()
    }

    /**
     * Each list and the tracing ID are set only when non-null, leaving absent fields at the
     * builder's defaults. The builder is returned unbuilt so the type-specific methods can add
     * their fields.
     */
    private fun getCommonBuilder(similarHomesZpids: List<Int>?,
                                 homesForYouZpids: List<Int>?,
                                 lotIds: List<Int>?,
                                 otherAvailablePlansZpids: List<Int>?,
                                 similarRentalsZpids: List<Int>?,
                                 nearbyHomesZpids: List<Int>?,
                                 nearbyRentalsZpids: List<Int>?,
                                 homesInCommunity: List<Int>?,
                                 propertyTracingId: String?
    ): PropertyInformation.Builder {
        val propertyInfoBuilder = PropertyInformation.Builder()
        if (similarHomesZpids != null) {
            propertyInfoBuilder.similarHomesZpids(similarHomesZpids)
        }
        if (homesForYouZpids != null) {
            propertyInfoBuilder.homesForYouZpids(homesForYouZpids)
        }
        if (lotIds != null) {
            propertyInfoBuilder.lotIds(lotIds)
        }
        if (otherAvailablePlansZpids != null) {
            propertyInfoBuilder.otherAvailablePlansZpids(otherAvailablePlansZpids)
        }
        if (similarRentalsZpids != null) {
            propertyInfoBuilder.similarRentalsZpids(similarRentalsZpids)
        }
        if (nearbyHomesZpids != null) {
            propertyInfoBuilder.nearbyHomesZpids(nearbyHomesZpids)
        }
        if (nearbyRentalsZpids != null) {
            propertyInfoBuilder.nearbyRentalsZpids(nearbyRentalsZpids)
        }
        if (homesInCommunity != null) {
            propertyInfoBuilder.homesInCommunity(homesInCommunity)
        }
        if (propertyTracingId != null) {
            propertyInfoBuilder.propertyTracingId(propertyTracingId)
        }

        return propertyInfoBuilder
    }

    /**
     * Elvis binds tighter than &&, so this is true only for non-null data whose viewerUrl is
     * non-null and non-empty.
     */
    private fun isImx(imxData: IMXData?) = imxData != null && imxData.viewerUrl?.isNotEmpty() ?: false

    /**
     * Short-circuiting means the !! runs only after isImx has confirmed imxData is non-null; a
     * null hasLocalizedPhotos counts as false.
     */
    private fun isImx2(imxData: IMXData?) = isImx(imxData) && imxData!!.hasLocalizedPhotos ?: false
}
