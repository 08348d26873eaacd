package com.galvedex.android.home.search.filter.manager

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.ZGeoClipRegion

/**
 * Holds the search filter the app searches with, and the filter an NLS search applied. Setting a
 * filter tells the listeners when it changed.
 */
interface SearchFilterManagerInterface {
    /** The filter in use; never null once the manager is set up. */
    val filter: HomeSearchFilter

    /** The filter applied by the last NLS search; setting it also applies a copy as [filter]. */
    var nlsFilter: HomeSearchFilter?

    var requestId: String?

    /** Groups the events of one search bar interaction; renewed by [startNewSearchbarInteraction]. */
    val interactionId: String?

    fun startNewSearchbarInteraction()

    fun addSearchFilterManagerListener(listener: SearchFilterManagerListener)

    fun removeSearchFilterManagerListener(listener: SearchFilterManagerListener)

    fun notifySearchFilterManagerListeners()

    fun getFilterDeepCopy(): HomeSearchFilter

    /** Applies [filter]; true when it differs from the filter in use. */
    fun setFilter(filter: HomeSearchFilter): Boolean

    fun setPicassoClipRegion(picassoClipRegion: ZGeoClipRegion)

    fun clearFilterRegion()

    fun clearPicassoRegion()

    fun clearSchoolRegion()

    fun saveFilterToDisk()

    fun hasFilterHaveConflictWithNlsFilter(): Boolean

    interface SearchFilterManagerListener {
        fun onFilterChanged(filter: HomeSearchFilter)
    }
}
