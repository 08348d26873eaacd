/*
 * Declares the state and operations of a home search manager. It covers the homes and mappable
 * items of the latest results, where and what was last searched, paging, result counts and filter
 * tracking. It also declares calls that refresh results for a filter or for a map rectangle and
 * zoom. The refresh calls return nothing, so their results are read back through this state. The
 * natural-language query is observable as LiveData, and FHA non-compliance arrives as a SharedFlow
 * of Unit events.
 */
package com.galvedex.android.ui.base.managers.search

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.data.SemanticResultStatus
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import kotlinx.coroutines.flow.SharedFlow

interface HomeUpdateManagerInterface {
    fun getHome(zpid: Int): HomeInfo?
    val firstHome: HomeInfo?
    val lastSearchCity: String?
    val lastSearchState: String?
    val lastSearchZip: String?
    val lastSearchCenter: ZGeoPoint?
    val lastHomeUpdateTime: Long
    var pointRegionRect: ZGeoRect?
    val nlsQuery: MutableLiveData<String>
    val mappableItems: MappableItemContainerInterface?
    var lastUsedFilterHash: Int
    var isSchoolSearchMapChange: Boolean
    var pageParams: PageParams
    /**
     * The latest counts and the displayed counts are separate nullable vars, so they can differ.
     */
    var searchResultCounts: SearchResultCount?
    var displayedSearchResultCounts: SearchResultCount?
    fun setSemanticResultStatus(semanticResultStatus: SemanticResultStatus?)
    /**
     * Paired with the setter above instead of a var property.
     */
    fun getSemanticResultStatus(): SemanticResultStatus?
    var attributions: List<SearchListingAttribution>?
    val requestId: String
    var userEnteredText: String?
    var isCurrentLocationSearch: Boolean
    fun refreshHomesForCurrentFilter()
    fun setHomeSearchFilter(filter: HomeSearchFilter)
    fun clearRegions()
    /**
     * Emits Unit, so collectors learn only that the event happened. Whether a late collector sees
     * earlier emissions depends on the implementation's replay setting.
     */
    val isNotFhaCompliant: SharedFlow<Unit>
    /**
     * This is the widest of three overloads and also takes an Activity, which may be null. The
     * next one drops only the Activity, and the shortest also drops the centering and page-reset
     * flags.
     */
    fun updateHomesInBackground(
        activity: Activity?,
        rect: ZGeoRect?,
        zoom: Int,
        centerMapOnResults: Boolean,
        resetPageNumber: Boolean,
        trackHomeUpdate: Boolean
    )

    fun updateHomesInBackground(rect: ZGeoRect?, zoom: Int, trackHomeUpdate: Boolean)
    fun updateHomesInBackground(
        rect: ZGeoRect?,
        zoom: Int,
        centerMapOnResults: Boolean,
        resetPageNumber: Boolean,
        trackHomeUpdate: Boolean
    )

    fun getSchoolName(schoolId: Int): String?
    fun isInvalidZoom(zoomLevel: Int): Boolean
    fun getMappableItem(id: MappableItemID): MappableItem?
    fun removeMappableItem(mappableItem: MappableItem)
}
