/*
 * Builds SearchMap analytics blocks describing the current map view: zoom, bounds, map or list
 * visibility, selected regions, map style and the ids of homes and buildings shown. Three entry
 * points fill the same builder from different inputs (a search filter, a bare map rectangle, or a
 * filter with a separately supplied zoom and rectangle), and they share two private helpers for
 * the style code and the displayed id list.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.map.options.R
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.SearchMap

object SearchMapInfo {
    @JvmStatic
    fun getBlock(
        filter: HomeSearchFilter?,
        voiceSearchText: String? = null,
        isMapVisible: Boolean? = null,
        mappableItemContainer: MappableItemContainerInterface? = null,
        displayedSchoolIds: List<String>? = null
    ): SearchMap? {
        // Flattens the container to a set so both filter-based overloads share one body; a null
        // container gives a null set and leaves displayedZpid unset.
        return getBlock(filter, voiceSearchText, isMapVisible, mappableItemContainer?.asSet(), displayedSchoolIds)
    }

    @JvmStatic
    fun getBlock(
        filter: HomeSearchFilter?,
        voiceSearchText: String?,
        isMapVisible: Boolean?,
        mappableItemSet: Set<MappableItem>?,
        displayedSchoolIds: List<String>?
    ): SearchMap? {
        // Without a filter no block is built, so callers must handle a null result; the other two
        // builders always return a block.
        if (filter == null) {
            return null
        }

        val builder = SearchMap.Builder()
        builder.mapZoomLevelNb(filter.zoomLevel.toString())
        builder.mapVisibleInd(isMapVisible)
        if (isMapVisible != null) {
            // List visibility is the inverse of map visibility and is set only when that
            // visibility is known, so a null isMapVisible leaves listVisibleInd unset.
            builder.listVisibleInd(!isMapVisible)
        }
        filter.bounds?.let { bounds ->
            builder.mapBoundsWestNb(bounds.swCorner.longitude)
            builder.mapBoundsEastNb(bounds.neCorner.longitude)
            builder.mapBoundsSouthNb(bounds.swCorner.latitude)
            builder.mapBoundsNorthNb(bounds.neCorner.latitude)
        }

        val selectedRegionsTxt = ArrayList<String>().apply {
            // Null region entries are dropped and spoken search text goes last, so regions {a,
            // null} plus voice text v give [a's text, v].
            addAll(filter.regions.values.mapNotNull { it?.str })
            if (voiceSearchText != null) {
                add(voiceSearchText)
            }
        }

        // An empty list is not sent, so the field stays unset when there are no regions and no
        // voice text.
        if (selectedRegionsTxt.isNotEmpty()) {
            builder.selectedRegionsTxt(selectedRegionsTxt)
        }
        builder.mapSelectionCd(getSelectionText())

        mappableItemSet?.let {
            builder.displayedZpid(getDisplayedZpid(it))
        }
        builder.displayedSchoolIds(displayedSchoolIds)
        return builder.build()
    }

    @JvmStatic
    fun getBlock(
        mapRect: ZGeoRect?,
        isMapVisible: Boolean,
        mappableItemSet: Set<MappableItem>?
    ): SearchMap {
        val builder = SearchMap.Builder()
        mapRect?.let {
            builder.mapZoomLevelNb(it.googleMapsZoomLevel.toString())
        }
        builder.mapVisibleInd(isMapVisible)
        builder.listVisibleInd(!isMapVisible)
        mapRect?.let {
            builder.mapBoundsWestNb(it.swCorner.longitude)
            builder.mapBoundsEastNb(it.neCorner.longitude)
            builder.mapBoundsSouthNb(it.swCorner.latitude)
            builder.mapBoundsNorthNb(it.neCorner.latitude)
        }
        // This overload always reports the street style, whatever the map mode preference holds.
        builder.mapSelectionCd("street")
        mappableItemSet?.let {
            builder.displayedZpid(getDisplayedZpid(it))
        }
        return builder.build()
    }

    @JvmStatic
    fun getBlockWithUpdatedMap(
        filter: HomeSearchFilter?,
        mapRect: ZGeoRect?,
        zoomLevel: Int?,
        isMapVisible: Boolean?,
        mappableItemContainer: MappableItemContainer?,
        displayedSchoolIds: List<String>?
    ): SearchMap {
        val builder = SearchMap.Builder()
        builder.mapZoomLevelNb(zoomLevel?.toString())
        builder.mapVisibleInd(isMapVisible)
        if (isMapVisible != null) {
            builder.listVisibleInd(!isMapVisible)
        }
        if (mapRect != null) {
            builder.mapBoundsWestNb(mapRect.swCorner.longitude)
            builder.mapBoundsEastNb(mapRect.neCorner.longitude)
            builder.mapBoundsSouthNb(mapRect.swCorner.latitude)
            builder.mapBoundsNorthNb(mapRect.neCorner.latitude)
        }

        // Unlike getBlock, the region list is sent even when it is empty, as long as the filter is
        // non-null, and no voice text is added.
        filter?.regions?.values?.mapNotNull { searchHistoryItem -> searchHistoryItem?.str }?.let {
            builder.selectedRegionsTxt(it)
        }
        builder.mapSelectionCd(getSelectionText())
        mappableItemContainer?.asSet()?.let {
            builder.displayedZpid(getDisplayedZpid(it))
        }

        builder.displayedSchoolId(displayedSchoolIds)
        return builder.build()
    }

    /**
     * An unset map mode preference defaults to false and so reports street.
     */
    private fun getSelectionText(): String =
        if (PreferenceUtil.getBoolean(R.string.pref_key_map_mode, false)) "satellite" else "street"

    /**
     * Adds one id for each home or building item, in set iteration order, and skips any other item
     * type. A home with zpid 12, a building with zpid 40 and one other item give the strings 12
     * and 40.
     */
    private fun getDisplayedZpid(mappableItemSet: Set<MappableItem>): List<String> {
        val displayedZpids: MutableList<String> = ArrayList()
        for (item in mappableItemSet) {
            if (item is HomeMapItem) {
                displayedZpids.add(item.zpid.toString())
            } else if (item is BuildingMapItem) {
                displayedZpids.add(item.building.buildingZpid.toString())
            }
        }
        return displayedZpids
    }
}
