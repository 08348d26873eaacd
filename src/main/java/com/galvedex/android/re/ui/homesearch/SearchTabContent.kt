package com.galvedex.android.re.ui.homesearch

import android.content.Intent

import com.galvedex.android.data.HomeSearchFilter

/**
 * Interface for content within the home search tab
 */
interface SearchTabContent {

    /**
     * Call when the toolbar chip changes
     */
    fun handleChipsChange()

    /**
     * Move to current location for nls
     */
    fun moveToCurrentLocationForNls(viewLatitudeDelta: Double)

    /**
     * Search for the given address
     */
    fun searchForLocation(address: String, isSchoolSearch: Boolean = false, spellCheck: Boolean = true, clearAllSearches: Boolean = false)

    /**
     * onActivityResult should be forwarded to children interested in it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Called when a HomeSearchFilter has been chosen
     */
    fun onFilterResult(filter: HomeSearchFilter)
}
