package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.zganalytics.schema.v2.SavedSearch

/**
 * Builds the saved-search block of the clickstream events.
 */
object SavedSearchInfo {

    /**
     * The block for the user's saved searches, seen from the given view (null when no view applies).
     * The block carries no fields in this schema version, so it is sent as an empty object.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun getBlock(savedSearchList: SavedSearchList?, viewType: ViewType? = null): SavedSearch = SavedSearch()
}
