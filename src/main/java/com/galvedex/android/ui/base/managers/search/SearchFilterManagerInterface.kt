package com.galvedex.android.ui.base.managers.search

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.ZGeoClipRegion

/**
 * filter is the live instance. To edit it, take filterDeepCopy, change the copy, and hand the copy
 * to setFilter, whose return value tells whether anything changed.
 */
interface SearchFilterManagerInterface {
    /**
     * Set the filter to a new value.  Must not be null.
     * @param filter The new filter value
     * @return Whether the filter was actually changed by the set
     */
    fun setFilter(filter: HomeSearchFilter): Boolean

    /**
     * Returns the current filter for the application.  This is a reference to the actual filter, NOT
     * a copy of that filter. To change the filter call setFilter.
     *
     * @return The filter currently being used by the application
     */
    val filter: HomeSearchFilter

    /**
     * Gets a deep copy of the current home search filter
     */
    val filterDeepCopy: HomeSearchFilter

    /** The filter applied by the last NLS search; setting it also applies a copy as [filter]. */
    var nlsFilter: HomeSearchFilter?

    var requestId: String?

    /** Groups the events of one search bar interaction; renewed by [startNewSearchbarInteraction]. */
    val interactionId: String?

    fun startNewSearchbarInteraction()

    fun notifySearchFilterManagerListeners()

    fun hasFilterHaveConflictWithNlsFilter(): Boolean

    /**
     * Save the current filters to disk
     */
    fun saveFilterToDisk()

    /**
     * Add a listener to be notified when the filter changes
     * @param listener Listener to notify
     */
    fun addSearchFilterManagerListener(listener: SearchFilterManagerListener)
    /**
     * Pass the same instance that was given to addSearchFilterManagerListener.
     */
    fun removeSearchFilterManagerListener(listener: SearchFilterManagerListener)

    /**
     * Listener for when the filter is changed
     */
    interface SearchFilterManagerListener {
        fun onFilterChanged(filter: HomeSearchFilter)
    }

    /**
     * Allow enabling satellite view.
     */
    fun enableSatelliteView(enableSatelliteView: Boolean)

    /**
     * Let us know if satellite view is enabled
     *
     * @return true if satellite view is enabled
     */
    val isSatelliteView: Boolean

    /**
     * Each region is cleared on its own. The Picasso region is not persisted to the filter, so
     * clearing it leaves the saved filter unchanged.
     */
    fun clearFilterRegion()
    fun clearPicassoRegion()
    fun clearSchoolRegion()

    /**
     * TRUE if a valid workplace address is set and a commute mode (private transit, driving, etc.) has been chosen,
     * otherwise FALSE.
     */
    fun hasValidCommuteDestination(): Boolean

    fun commuteEnabled(): Boolean

    /**
     * Set a region to remove in a listener-less way.  This is a region that will remove map results in this
     * area without generating a desire to load new results.  This region is not persisted to the filter.
     */
    fun setPicassoClipRegion(picassoClipRegion: ZGeoClipRegion)
}
