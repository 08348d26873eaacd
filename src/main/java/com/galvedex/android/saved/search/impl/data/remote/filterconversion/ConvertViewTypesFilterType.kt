/*
 * Sets the view flags on the home search filter for each view type stored in a saved search.
 */
package com.galvedex.android.saved.search.impl.data.remote.filterconversion

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import javax.inject.Inject
import dagger.multibindings.StringKey

@StringKey("ViewTypesFilterType")
@ContributesMultibinding(AppScope::class)
internal class ConvertViewTypesFilterType @Inject constructor() : ConvertToHomeSearchFilter {

    override operator fun invoke(
        filter: HomeSearchFilter,
        propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter
    ) {

        // Flags are only switched on, never off, so a view that is not listed keeps whatever value
        // the filter already had. A missing view-types entry changes nothing, and values outside
        // the four known views fall into the empty branch.
        propertySearchFilter.onViewTypesFilterType?.viewTypes?.forEach { gqlViewType ->
            when(gqlViewType) {
                SearchViewType.CITY -> filter.hasCityView = true
                SearchViewType.PARK -> filter.hasParkView = true
                SearchViewType.MOUNTAIN -> filter.hasMountainView = true
                SearchViewType.WATER -> filter.hasWaterView = true
                else -> {}
            }
        }
    }
}
