/*
 * Turns a mappable item and a set of view flags into a MapMarker. It works out the marker's type,
 * icon, label, badge and unread-notification flag separately. Each helper is an ordered chain in
 * which the first matching case wins, so reordering cases changes which markers show what. The
 * Application is held only to resolve strings and plurals.
 */
package com.galvedex.android.ui.base.mappable.home

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeInfo.NewConstructionType
import com.galvedex.android.data.RecommendationSource
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.map.marker.MapMarker
import com.galvedex.android.map.marker.MapMarker.MapMarkerIcon
import com.galvedex.android.map.marker.MapMarker.MapMarkerSelectionState
import com.galvedex.android.map.marker.MapMarker.MapMarkerType
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.hasRoomForRent
import com.galvedex.android.ui.base.mappable.isRoomForRent
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MapMarkerUtil @Inject constructor(private val application: Application) : com.galvedex.android.map.marker.MapMarkerUtil {

    override fun getMapMarker(
        item: MappableItem,
        selectionState: MapMarkerSelectionState,
        isPill: Boolean,
        isForSearchMap: Boolean,
        isMultifamilyPinnaclePackage: Boolean,
        isIncludeRentals: Boolean,
        isRealEstateMapFragment: Boolean
    ): MapMarker {
        // The unread-notification indicator is hidden while the marker is selected, even if the
        // notification is unread.
        val hasUnreadNotification = item.hasNotification() && !item.notificationIsRead() &&
            selectionState != MapMarkerSelectionState.SELECTED
        return MapMarker(
            getMapMarkerType(item),
            getMapMarkerIcon(item, isMultifamilyPinnaclePackage),
            isPill,
            getMarkerText(item, isPill, isIncludeRentals, isRealEstateMapFragment) ?: "",
            hasUnreadNotification,
            selectionState,
            getBadgeText(item, isForSearchMap)
        )
    }

    override fun getMapMarkerType(item: MappableItem): MapMarkerType {
        // Pending, pre-foreclosure and foreclosed listings use the for-sale marker, and any status
        // not listed here falls back to ZESTIMATE.
        return when (item.saleStatus) {
            SaleStatus.FOR_SALE,
            SaleStatus.PRE_FORECLOSURE,
            SaleStatus.FORECLOSED, SaleStatus.PENDING -> MapMarkerType.FOR_SALE
            SaleStatus.RENTAL -> MapMarkerType.FOR_RENT
            SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> MapMarkerType.RECENTLY_SOLD
            else -> MapMarkerType.ZESTIMATE
        }
    }

    /**
     * Favorite comes first, so a favorited showcase or new-construction home still shows a heart.
     */
    private fun getMapMarkerIcon(item: MappableItem, isPinnaclePackageEnabled: Boolean): MapMarkerIcon =
        when {
            item.isFavorite() -> MapMarkerIcon.HEART
            item is HomeMapItem && item.home.isShowcaseListing -> MapMarkerIcon.SHOWCASE
            isPinnaclePackageEnabled && item.isMultifamilyPinnaclePackage() -> MapMarkerIcon.PINNACLE
            item is BuildingMapItem -> if (item.building.isOfflineBuilding) MapMarkerIcon.BUILDING else MapMarkerIcon.DEFAULT
            // A grouped home gets the community icon unless it is a builder spec home, which falls
            // through to the new-construction check.
            item is HomeMapItem && item.groupingCount > 0 && item.home.newConstructionType != NewConstructionType.BUILDER_SPEC -> MapMarkerIcon.COMMUNITY
            item is HomeMapItem && item.home.isNewConstruction -> MapMarkerIcon.NEW_CONSTRUCTION
            else -> MapMarkerIcon.DEFAULT
        }

    private fun getMarkerText(
        item: MappableItem,
        isPill: Boolean,
        isIncludeRentals: Boolean,
        isRealEstateMapFragment: Boolean
    ): String? {
        // buildings show their unit count whether or not the marker is a pill
        if (item is BuildingMapItem && item.building.matchingHomeCount != null && !item.building.isOfflineBuilding) {

            val matchingHomeCount = item.building.matchingHomeCount ?: 0
            return when {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                isPill -> application.resources.getQuantityString(R.plurals.building_pill_unit_text, matchingHomeCount, matchingHomeCount)
                // Non-pill building markers cap their label, so 12 units show the nine-plus string
                // while 5 units show "5".
                matchingHomeCount > 9 -> application.getString(R.string.master_nine_plus)
                else -> matchingHomeCount.toString()
            }
        }

        // Non-building items only show a price or rent zestimate on pill markers.
        if (!isPill) {
            return null
        }
        return if (item is HomeMapItem) {
            // Rentals always show their price, and so does every home when rentals are excluded. A
            // non-rental home with rentals included shows its rent Zestimate instead.
            if (item.home.saleStatus == SaleStatus.RENTAL || !isIncludeRentals) {
                HomeFormat.getShortPrice(application, item.home, isRealEstateMapFragment)
            } else {
                HomeFormat.getShortRentZestimate(application, item.home)
            }
        } else {
            null
        }
    }

    private fun getBadgeText(item: MappableItem, isForSearchMap: Boolean): String {
        // A home counts as new when daysOnZillow is 0 or 1, and a null value counts as not new.
        // Grouped new-construction homes on the search map are left out.
        val isNewListing = item is HomeMapItem && item.home.daysOnZillow?.let { it < 2 } == true &&
            !(item.home.isNewConstruction && item.groupingCount > 0 && isForSearchMap)
        val showWowDotTag = HomeFormat.showWowMapDot(item) && (FeatureUtil.is3DHomesTagOnMap() || item.isRecommended())
        val isHrs = item.isRecommended() && !item.recommendationInfo?.relevanceTag.isNullOrEmpty() &&
            item.recommendationInfo?.source == RecommendationSource.HRS
        // The relevance tag is kept only for a home that is not a new listing, shows the dot tag,
        // and has a non-empty HRS recommendation tag.
        val recommendationRelevanceTag = if (item is HomeMapItem && !isNewListing && showWowDotTag && isHrs) {
            item.recommendationInfo?.relevanceTag
        } else {
            null
        }
        // Every HomeMapItem passes this check. A building passes only if all its unit groups are
        // rooms for rent, and all() is true for an empty list.
        val isRoomForRent = (item is BuildingMapItem && item.building.unitGroupList.all { unitGroup -> unitGroup.isRoomForRent }) || item is HomeMapItem

        val stringResFunc = { stringId: Int -> application.getString(stringId) }

        // Priority: showcase, then room-for-rent, then dot tag, then new listing.
        val badgeText =
            if (item is HomeMapItem && item.home.isShowcaseListing) {
                stringResFunc(R.string.showcase_map_dot_tag)
            } else if (item.isRoomForRent() || item.hasRoomForRent()) {
                if (isRoomForRent) {
                    // A room-for-rent marker prefers the HRS relevance tag and otherwise uses the
                    // generic room label.
                    recommendationRelevanceTag ?: stringResFunc(R.string.room_map_dot_tag)
                } else {
                    null
                }
            } else if (showWowDotTag) {
                item.recommendationInfo?.relevanceTag
            } else if (isNewListing) {
                stringResFunc(R.string.master_new_uppercase)
            } else {
                null
            }

        return badgeText ?: ""
    }
}
