/*
 * Builds an analytics SearchFilter block from a home search filter, using the shared
 * SearchFilterManager's current filter by default. It stamps the block with that manager's request
 * and interaction ids and with optional selection details.
 */
package com.galvedex.android.home.search.filter.util

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.zganalytics.schema.v2.SearchFilter

object SearchFilterInfoUtil {

    @JvmStatic
    @JvmOverloads
    fun getBlock(
        userInputText: String? = null,
        filter: HomeSearchFilter? = SearchFilterManager.instance.filter,
        searchResultSourceType: String? = null,
        selectionIndexNb: Int? = null,
        understoodQueryTxt: String? = null
    ): SearchFilter? {
        // Returns null when SearchFilterInfo.getBlock does. searchSelectionTypeTxt is always
        // assigned, even when null, but the selection index and the understood query overwrite the
        // block only when non-null.
        return SearchFilterInfo.getBlock(filter, userInputText)?.apply {
            requestId = SearchFilterManager.instance.requestId
            interactionId = SearchFilterManager.instance.interactionId
            searchSelectionTypeTxt = searchResultSourceType
            selectionIndexNb?.let { this.selectionIndexNb = it }
            understoodQueryTxt?.let { this.understoodQueryTxt = it }
        }
    }
}
