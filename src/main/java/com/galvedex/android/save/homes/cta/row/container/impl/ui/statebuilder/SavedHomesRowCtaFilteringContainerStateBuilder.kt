/*
 * Builds the filtering container state for the saved-homes row from the app type and a chosen sort
 * order, pairing the build-time app check with a sort option list made for saved homes.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.statebuilder

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.save.homes.cta.row.container.impl.ui.state.SavedHomesRowCtaFilteringContainerState
import com.galvedex.android.ui.base.util.SortOrderUtil

import javax.inject.Inject

class SavedHomesRowCtaFilteringContainerStateBuilder @Inject constructor(
    private val buildInfo: BuildInfo,
    private val sortOrderUtil: SortOrderUtil
) {

    fun build(selectedSortOrder: ServerSortOrder): SavedHomesRowCtaFilteringContainerState {
        // Compare shows only in the REAL_ESTATE app, and the sort button is always hidden
        // in this container.
        return SavedHomesRowCtaFilteringContainerState(
            isSideBySideComparisonEnabled = buildInfo.app == App.REAL_ESTATE,
            isSortButtonShown = false,
            sortOptions = getSavedSortOptions(),
            selectedSortOrder = selectedSortOrder
        )
    }

    /**
     * Puts SAVED_DATE first, then appends each option from sortOrderUtil (called with false)
     * except RELEVANCE; e.g. if that call returns RELEVANCE, A and B, the result is SAVED_DATE, A,
     * B.
     */
    private fun getSavedSortOptions(): List<ServerSortOrder> =
        listOf(ServerSortOrder.SAVED_DATE) + sortOrderUtil.getAllSelectableSortOptionsInstance(false)
            .filterNot { it == ServerSortOrder.RELEVANCE }
}
