package com.galvedex.android.map.marker

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.ui.base.R

/**
 * How one mappable item is drawn on the map: a dot or a price pill, its listing type, icon, text,
 * badge and selection state. Equal markers share one cached bitmap.
 */
data class MapMarker(
    val type: MapMarkerType,
    val icon: MapMarkerIcon,
    val isPill: Boolean,
    val markerText: String,
    val hasUnreadNotification: Boolean,
    val selectionState: MapMarkerSelectionState,
    val badgeText: String?,
) {
    /** A favorited item is drawn as a heart instead of a dot. */
    val isFavorite: Boolean
        get() = icon == MapMarkerIcon.HEART

    /** An unread notification is shown as a glow ring around the dot. */
    val isGlowingMapDot: Boolean
        get() = hasUnreadNotification

    /** Fill color: the selection color wins, otherwise the listing type's (lighter once viewed). */
    @get:ColorRes
    val markerColor: Int
        get() {
            val isViewed = selectionState == MapMarkerSelectionState.VIEWED
            return when {
                selectionState == MapMarkerSelectionState.SELECTED -> R.color.map_marker_selected
                type == MapMarkerType.FOR_SALE ->
                    if (isViewed) R.color.map_marker_for_sale_viewed else R.color.map_marker_for_sale
                type == MapMarkerType.FOR_RENT ->
                    if (isViewed) R.color.map_marker_for_rent_viewed else R.color.map_marker_for_rent
                type == MapMarkerType.RECENTLY_SOLD ->
                    if (isViewed) R.color.map_marker_recently_sold_viewed else R.color.map_marker_recently_sold
                else ->
                    if (isViewed) R.color.map_marker_off_market_viewed else R.color.map_marker_off_market
            }
        }

    /** Color of the text and icon drawn on the fill. */
    @get:ColorRes
    val contentColor: Int
        get() = R.color.map_marker_content

    /** [contentDescriptionPrefix] names the listing type at the start of the marker's content description. */
    enum class MapMarkerType(@get:StringRes val contentDescriptionPrefix: Int) {
        FOR_SALE(R.string.map_marker_type_for_sale),
        FOR_RENT(R.string.map_marker_type_for_rent),
        RECENTLY_SOLD(R.string.map_marker_type_recently_sold),
        ZESTIMATE(R.string.map_marker_type_off_market),
    }

    enum class MapMarkerIcon(@DrawableRes val iconRes: Int?) {
        DEFAULT(null),
        HEART(R.drawable.ic_heart_filled_map),
        SHOWCASE(R.drawable.ic_cn_detail_star_rising),
        PINNACLE(R.drawable.ic_cn_buildings_filled),
        BUILDING(R.drawable.ic_cn_building_filled),
        COMMUNITY(R.drawable.ic_cn_community_outline),
        NEW_CONSTRUCTION(R.drawable.ic_cn_detail_new_construction),
    }

    enum class MapMarkerSelectionState {
        SELECTED,
        VIEWED,
        UNVIEWED,
    }
}
