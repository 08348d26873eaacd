/*
 * Copies the basement statuses of a saved search's GraphQL property filter onto a
 * HomeSearchFilter. It is contributed to an app-scoped set of ConvertToHomeSearchFilter
 * converters, and it changes the filter passed in rather than returning one.
 */
package com.galvedex.android.saved.search.impl.data.remote.filterconversion

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType
import javax.inject.Inject
import dagger.multibindings.StringKey

@StringKey("BasementStatusesFilterType")
@ContributesMultibinding(scope = AppScope::class)
class ConvertBasementStatusType @Inject constructor() : ConvertToHomeSearchFilter {
    override fun invoke(
        filter: HomeSearchFilter,
        propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter
    ) {
        // If the basement-statuses variant or its list is null, the filter is left unchanged.
        propertySearchFilter.onBasementStatusesFilterType?.basementStatuses?.run {
            forEach {
                // Each status sets basementStatus, so with both FINISHED and UNFINISHED present
                // the later list entry wins, while both type flags stay set true; other values are
                // ignored.
                when (it) {
                    SearchBasementStatusType.UNFINISHED -> {
                        filter.basementStatus = HomeSearchFilter.BasementStatus.UNFINISHED_BASEMENT_ONLY
                        filter.setBasementType(HomeSearchFilter.BasementType.UNFINISHED_BASEMENT, true)
                    }
                    SearchBasementStatusType.FINISHED -> {
                        filter.basementStatus = HomeSearchFilter.BasementStatus.FINISHED_BASEMENT_ONLY
                        filter.setBasementType(HomeSearchFilter.BasementType.FINISHED_BASEMENT, true)
                    }
                    else -> {}
                }
            }
        }
    }
}
