/*
 * Builds the SearchFilter analytics block by taking the shared block from SearchFilterInfo and
 * stamping request, interaction and selection details onto it. The filter and both ids come from
 * the SearchFilterManager singleton unless a filter is passed in.
 */
package com.galvedex.android.re.ui.analytics.datablocks

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.zganalytics.schema.v2.SearchFilter

/**
 * Helper object to support SearchFilterInfo analytics
 */
object SearchFilterInfoUtil {
    /**
     * JvmOverloads gives Java callers overloads that omit trailing arguments, in declaration
     * order.
     */
    @JvmStatic
    @JvmOverloads
    fun getBlock(
        userInputText: String? = null,
        filter: HomeSearchFilter? = SearchFilterManager.getInstance().filter,
        searchResultSourceType: String? = null,
        selectionIndexNb: Int? = null,
        understoodQueryTxt: String? = null
    ): SearchFilter? {
        // When SearchFilterInfo returns null, no fields are set and null is returned.
        return SearchFilterInfo.getBlock(filter, userInputText)?.apply {
            this.requestId = SearchFilterManager.getInstance().requestId
            this.interactionId = SearchFilterManager.getInstance().interactionId
            // Unlike the two fields below, this one is always assigned, so a null argument clears
            // it.
            this.searchSelectionTypeTxt = searchResultSourceType

            // Null arguments leave whatever value the block already held in place.
            if (selectionIndexNb != null) {
                this.selectionIndexNb = selectionIndexNb
            }
            if (understoodQueryTxt != null) {
                this.understoodQueryTxt = understoodQueryTxt
            }
        }
    }
}
