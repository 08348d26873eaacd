/*
 * Builds the Google Maps MarkerOptions for one mappable item. It first decides from zoom, badges
 * and building state whether labelled markers apply, and picks a dot tag string. Those go into a
 * MapMarkerOption, which the item turns into a bitmap and which also sets the anchor. Stacking
 * order and title come from the item's flags. Private helpers resolve room-for-rent tags
 * separately for homes and buildings.
 */
package com.galvedex.android.map.marker.impl

import android.content.Context
import android.graphics.Bitmap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.RecommendationSource
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.map.marker.MapMarkerOptionsProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MapContextType
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MapMarkerType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.poi.CommuteDestinationMapItem
import com.galvedex.android.ui.base.mappable.getMapMarkerType
import com.galvedex.android.ui.base.mappable.hasRoomForRent
import com.galvedex.android.ui.base.mappable.isRoomForRent
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MapMarkerOptionsProviderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val telemetry: Telemetry
) : MapMarkerOptionsProvider {
    /**
     * Overwritten at the start of every getMarkerOptions call before being read in that same call,
     * so it only holds the result for the most recent item.
     */
    private var useMapMarkerLabels = true

    override fun getMarkerOptions(
        context: Context,
        item: MappableItem,
        isSelected: Boolean,
        zoomLevel: Int,
        isIncludeOnlyRental: Boolean,
        shouldShowUpdates: Boolean,
        supportsAffordabilityMapDots: Boolean,
        showViewedState: Boolean
    ): MarkerOptions {
        val latLng = LatLng(item.location.latitude, item.location.longitude)

        // The pinnacle flag counts only when the sale status is RENTAL; with any other or a null
        // status the item is treated as an ordinary marker.
        val isMultifamilyPinnaclePackage =
            item.isMultifamilyPinnaclePackage && item.saleStatus == SaleStatus.RENTAL
        val isOfflineBuilding = item is BuildingMapItem && item.building.isOfflineBuilding

        val showNewBadge = HomeFormat.showNewMapDot(item)
        val showWowBadge = HomeFormat.showWowMapDot(item)

        // Labels are used for badged markers from zoom 11, and for every marker above zoom 11
        val shouldUseLabels = (showNewBadge || showWowBadge || isMultifamilyPinnaclePackage) && zoomLevel >= 11 || zoomLevel > 11
        // Because && binds tighter than ||, at zoom 10 nothing is labelled, at zoom 11 only badged
        // or pinnacle items are, and at zoom 12 every item is; offline buildings are never
        // labelled.
        useMapMarkerLabels = shouldUseLabels && !isOfflineBuilding
        // A null status falls back to OTHER, and this value also drives the option and the
        // ZESTIMATE check in zIndex.
        val status = item.saleStatus ?: SaleStatus.OTHER
        val isShowcase = item is HomeMapItem && item.home.isShowcaseListing

        // The first true branch wins, so a showcase home gets the showcase tag even if it is for
        // rent. An item that is both new and wow gets the wow relevance tag, which is empty when
        // recommendationInfo or its tag is null.
        val dotTag: String = when {
            isShowcase -> stringProvider.getString(R.string.showcase_map_dot_tag)
            item.isRoomForRent || item.hasRoomForRent -> determineRoomForRentDotTag(item)
            showWowBadge -> item.recommendationInfo?.relevanceTag.orEmpty()
            showNewBadge -> stringProvider.getString(R.string.new_map_dot_tag)
            else -> ""
        }

        // The marker type is chosen with the label decision above, so it changes with zoom level.
        val option = MapMarkerOption(
            getMapMarkerType(item, useMapMarkerLabels, false),
            showViewedState,
            isSelected,
            status,
            MapContextType.SEARCH,
            dotTag,
            false,
            item.isZillowOwned,
            isUpdated = shouldShowUpdates,
            isShowcase = isShowcase,
            isMultifamilyPinnaclePackage = isMultifamilyPinnaclePackage
        )

        // These flags are set on the home before getMapMarkerBitmap is called below.
        if (item is HomeMapItem) {
            item.setIsIncludeRentals(isIncludeOnlyRental)
            item.setIsFromRealEstateMapFragment(supportsAffordabilityMapDots)
        }

        var bitmapDescriptor: BitmapDescriptor? = null
        // getMapMarkerBitmap can potentially return a null Bitmap, in which case no icon is set.
        // Failures while converting the bitmap are logged instead of thrown.
        val bitmap: Bitmap? = item.getMapMarkerBitmap(context, option)
        // If the bitmap is null or the conversion throws, bitmapDescriptor stays null and is
        // passed as null to icon().
        if (bitmap != null) {
            try {
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            } catch (e: RuntimeException) {
                telemetry.logThrowable(
                    Telemetry.Throwable(
                        e
                    )
                )
            }
        }

        // For pill markers, the anchor moves left as the tag grows: an empty tag gives 0.5, a
        // two-character tag gives 0.46, and a five-character tag gives 0.4.
        val xAnchor = when {
            (option.mapMarkerType == MapMarkerType.PILL) -> when {
                option.relevanceTag.isEmpty() -> 0.5f
                option.relevanceTag.length > 3 -> 0.4f
                else -> 0.46f
            }

            else -> 0.5f
        }

        val yAnchor = when {
            (option.mapMarkerType == MapMarkerType.PILL) -> if (option.relevanceTag.isEmpty()) 0.8f else 0.88f
            (option.mapMarkerType == MapMarkerType.COMMUTE_PIN) -> 0.27f
            (option.mapMarkerType == MapMarkerType.DOT) -> 0.4f
            else -> 0.25f
        }

        // Higher values draw on top. A selected marker always wins at 10, and ZESTIMATE-only items
        // sit lowest at 0.
        val zIndex = when {
            isSelected -> 10f
            item is CommuteDestinationMapItem -> 4f
            isShowcase || isMultifamilyPinnaclePackage -> 3f
            item.hasBadge() -> 2f
            status == SaleStatus.ZESTIMATE -> 0f
            else -> 1f
        }
        // Built from the same dotTag, so the accessible description matches the tag drawn on the
        // marker.
        val contentDescription = item.getMapMarkerContentDescription(dotTag)

        return MarkerOptions().apply {
            position(latLng)
            icon(bitmapDescriptor)
            anchor(xAnchor, yAnchor)
            zIndex(zIndex)

            // Items that can open an info window get their own title and snippet; all others use
            // the content description as the title.
            if (item.canShowInfoWindowOnClick()) {
                title(item.markerTitle)
                snippet(item.markerSnippet)
            } else {
                title(contentDescription)
            }
        }
    }

    /**
     * Only homes and buildings get a room tag; any other item type gets an empty tag.
     */
    private fun determineRoomForRentDotTag(mappableItem: MappableItem) =
        when (mappableItem) {
            is HomeMapItem -> buildRoomForRentDotTagForHome(mappableItem)
            is BuildingMapItem -> buildRoomForRentDotTagForBuilding(mappableItem)
            else -> ""
        }

    /**
     * The new tag beats the wow tag. The wow relevance tag is used only when the home is
     * recommended, the tag is non-blank and its source is HRS. Otherwise the generic room tag is
     * returned.
     */
    private fun buildRoomForRentDotTagForHome(mappableItem: HomeMapItem): String {
        return if (HomeFormat.showNewMapDot(mappableItem)) {
            stringProvider.getString(R.string.new_map_dot_tag)
        } else if (HomeFormat.showWowMapDot(mappableItem) && mappableItem.isRecommended) {
            val wowRoomForRentRelevanceTag =
                mappableItem.recommendationInfo?.relevanceTag?.takeIf { tag ->
                    tag.isNotBlank() && mappableItem.recommendationInfo?.source == RecommendationSource.HRS
                }
            wowRoomForRentRelevanceTag ?: stringProvider.getString(R.string.room_map_dot_tag)
        } else {
            stringProvider.getString(R.string.room_map_dot_tag)
        }
    }

    /**
     * Returns the room tag only if every unit group is room-for-rent. An empty unitGroupList never
     * enters the loop and so also yields the room tag.
     */
    private fun buildRoomForRentDotTagForBuilding(mappableItem: BuildingMapItem): String {
        mappableItem.building.unitGroupList.forEach {
            if (!it.isRoomForRent) {
                // in this case we use the normal drawing/coloring, which will say that the building is not for rent.
                return ""
            }
        }
        return stringProvider.getString(R.string.room_map_dot_tag)
    }
}
