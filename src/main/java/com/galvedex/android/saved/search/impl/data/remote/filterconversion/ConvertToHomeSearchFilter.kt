package com.galvedex.android.saved.search.impl.data.remote.filterconversion

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery

/**
 * Copies one kind of a saved search's server filter into the app's [HomeSearchFilter].
 */
interface ConvertToHomeSearchFilter {
    operator fun invoke(
        filter: HomeSearchFilter,
        propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter
    )
}
