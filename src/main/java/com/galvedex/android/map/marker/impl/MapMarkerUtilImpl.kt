/*
 * Builds the map marker for each mappable home or building. getMapMarker combines a sale-status
 * type, an icon, label text, an unread-notification flag and badge text into one MapMarker. Each
 * helper is a when chain where the first matching branch wins, so branch order sets priority.
 * Strings come from the injected Application's resources and from HomeFormat. The only shared
 * state is a feature flag, loaded once in a coroutine at construction, which gates the
 * special-offer badge.
 */
package com.galvedex.android.map.marker.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.FlexFieldType
import com.galvedex.android.data.HomeInfo.NewConstructionType
import com.galvedex.android.data.RecommendationSource
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.map.marker.MapMarker
import com.galvedex.android.map.marker.MapMarker.MapMarkerIcon
import com.galvedex.android.map.marker.MapMarker.MapMarkerSelectionState
import com.galvedex.android.map.marker.MapMarker.MapMarkerType
import com.galvedex.android.map.marker.MapMarkerUtil
import com.galvedex.android.rentals.experimentation.RentalsBooleanFeatureFlag
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
public class MapMarkerUtilImpl @Inject constructor(
    private val application: Application,
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineScope: CoroutineScope
) : MapMarkerUtil {

    /**
     * Written by the init coroutine; until that coroutine finishes, getBadgeText sees false and
     * shows no special-offer text.
     */
    private var isSpecialOfferTopHatEnabled = false

    init {
        coroutineScope.launch {
            isSpecialOfferTopHatEnabled =
                featureFlagManager.getFeatureFlag(RentalsBooleanFeatureFlag.ZILLOW_ANDROID_SPECIAL_OFFER_TOP_HAT)
        }
    }

    /**
     * The notification dot needs a notification that is not yet read, and it is hidden while the
     * marker is selected; a null label becomes an empty string.
     */
    public override fun getMapMarker(
        item: MappableItem,
        selectionState: MapMarkerSelectionState,
        isPill: Boolean,
        isForSearchMap: Boolean,
        isMultifamilyPinnaclePackage: Boolean,
        isIncludeRentals: Boolean,
        isRealEstateMapFragment: Boolean
    ): MapMarker = MapMarker(
        getMapMarkerType(item),
        getMapMarkerIcon(item, isMultifamilyPinnaclePackage),
        isPill,
        getMarkerText(item, isPill, isIncludeRentals, isRealEstateMapFragment) ?: "",
        item.hasNotification() && !item.notificationIsRead() && selectionState != MapMarkerSelectionState.SELECTED,
        selectionState,
        getBadgeText(item, isForSearchMap)
    )

    /**
     * Covers every SaleStatus value plus null, so the when is exhaustive without an else; pending
     * and foreclosure states share the for-sale marker.
     */
    public override fun getMapMarkerType(item: MappableItem): MapMarkerType = when (item.saleStatus) {
        SaleStatus.RENTAL -> MapMarkerType.FOR_RENT
        SaleStatus.FOR_SALE, SaleStatus.PRE_FORECLOSURE, SaleStatus.FORECLOSED,
        SaleStatus.PENDING -> MapMarkerType.FOR_SALE
        SaleStatus.RECENTLY_SOLD, SaleStatus.SOLD -> MapMarkerType.RECENTLY_SOLD
        // A missing sale status, and an off-market make-me-move home, are drawn as zestimate markers.
        SaleStatus.ZESTIMATE, SaleStatus.OTHER, SaleStatus.ABO, SaleStatus.MAKE_ME_MOVE, null -> MapMarkerType.ZESTIMATE
    }

    /**
     * Checks run in order, so a favorited showcase home gets HEART, and the pinnacle icon needs
     * both the caller's flag and the item's own flag.
     */
    private fun getMapMarkerIcon(item: MappableItem, isPinnaclePackageEnabled: Boolean): MapMarkerIcon = when {
        item.isFavorite -> MapMarkerIcon.HEART
        item is HomeMapItem && item.home.isShowcaseListing -> MapMarkerIcon.SHOWCASE
        isPinnaclePackageEnabled && item.isMultifamilyPinnaclePackage -> MapMarkerIcon.PINNACLE
        item is BuildingMapItem -> when {
            item.building.isOfflineBuilding -> MapMarkerIcon.BUILDING
            else -> MapMarkerIcon.DEFAULT
        }
        // Grouped homes show the community icon unless they are builder spec homes, which fall
        // through to the new-construction check.
        item is HomeMapItem && item.groupingCount > 0 && item.home.newConstructionType != NewConstructionType.BUILDER_SPEC -> MapMarkerIcon.COMMUNITY
        item is HomeMapItem && item.home.isNewConstruction -> MapMarkerIcon.NEW_CONSTRUCTION
        else -> MapMarkerIcon.DEFAULT
    }

    /**
     * Returns null when no label applies: for any non-building item not drawn as a pill, and for
     * pills that are neither homes nor counted buildings.
     */
    private fun getMarkerText(item: MappableItem, isPill: Boolean, isIncludeRentals: Boolean, isRealEstateMapFragment: Boolean): String? {
        if (item is BuildingMapItem) {
            // Only online buildings with a matching-home count get a unit label; others fall
            // through to the home logic below.
            if (item.building.matchingHomeCount != null && !item.building.isOfflineBuilding) {
                val numUnits = item.building.matchingHomeCount ?: 0
                if (isPill) return application.resources.getQuantityString(R.plurals.building_pill_unit_text, numUnits, numUnits)
                // Non-pill markers cap the count: 12 matching homes show the nine-plus string,
                // while 5 shows "5".
                return if (numUnits > 9) application.getString(R.string.master_nine_plus) else numUnits.toString()
            }
        }

        if (!isPill) return null
        if (item is HomeMapItem) {
            // A non-rental home shown while rentals are included gets its rent estimate instead of
            // its price; rentals, and any home when rentals are excluded, get the short price.
            if (item.home.saleStatus != SaleStatus.RENTAL && isIncludeRentals) {
                return HomeFormat.getShortRentZestimate(application, item.home)
            } else {
                return HomeFormat.getShortPrice(application, item.home, isRealEstateMapFragment)
            }
        }
        return null
    }

    /**
     * Returns an empty string when no badge applies; otherwise the first matching case in
     * badgeHighlight wins.
     */
    private fun getBadgeText(item: MappableItem, isForSearchMap: Boolean): String {
        val getString: (Int) -> String = { resId -> application.getString(resId) }
        // A home counts as new with under two days listed, and null days means not new; a grouped
        // new-construction home on the search map is excluded, so 1 day with groupingCount 3 on
        // the search map gives false.
        val isNew = item is HomeMapItem && (item.home.daysOnZillow?.let { it < 2 && (!item.home.isNewConstruction || item.groupingCount <= 0 || !isForSearchMap) } ?: false)
        val isWowDot = HomeFormat.showWowMapDot(item)
        // Buildings qualify only when every unit group is a room for rent; homes always qualify
        val isRoomForRentDot = (item is BuildingMapItem && item.building.unitGroupList.all { it.isRoomForRent })
                || item is HomeMapItem
        val isRecommended = item.isRecommended
        val recommendationText =
            isRecommended && !item.recommendationInfo?.relevanceTag.isNullOrEmpty()
        val isHrsRecommended = recommendationText &&
                item.recommendationInfo?.source == RecommendationSource.HRS
        // Text used for room-for-rent items
        val recommendedHighlight = if (item is HomeMapItem && !isNew && isWowDot && isHrsRecommended) {
            item.recommendationInfo?.relevanceTag
        } else if (isRoomForRentDot) {
            getString(R.string.room_map_dot_tag)
        } else {
            null
        }
        // Priority runs showcase, then room-for-rent items, then the wow dot, then new, then
        // special offer.
        val badgeHighlight: String? = when {
            item is HomeMapItem && item.home.isShowcaseListing -> getString(R.string.showcase_map_dot_tag)
            MappableItemExtensions.isRoomForRent(item) || MappableItemExtensions.hasRoomForRent(item) -> recommendedHighlight
            isWowDot -> item.recommendationInfo?.relevanceTag
            isNew -> getString(R.string.new_map_dot_tag)
            isSpecialOfferTopHatEnabled -> {
                val recommendations = when (item) {
                    is HomeMapItem -> item.home.flexFieldRecommendations
                    is BuildingMapItem -> item.building.flexFieldRecommendations
                    else -> null
                }
                // Uses the display string of the first special-offer flex field, or null if there
                // is none.
                recommendations?.find { it.flexFieldType == FlexFieldType.FR_SPECIAL_OFFER }?.displayString
            }
            else -> null
        }
        return badgeHighlight ?: ""
    }
}
