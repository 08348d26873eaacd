/*
 * Replaces the home search filter's home-type selection with the types stored in a saved search. A
 * new HomeTypeFilter is cleared to none, and then each remote type with a local counterpart is
 * switched on. The result therefore holds exactly the mapped types.
 */
package com.galvedex.android.saved.search.impl.data.remote.filterconversion

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType
import javax.inject.Inject
import dagger.multibindings.StringKey

@StringKey("HomeTypesFilterType")
@ContributesMultibinding(AppScope::class)
internal class ConvertHomeTypesFilterType @Inject constructor() : ConvertToHomeSearchFilter {

    override operator fun invoke(
        filter: HomeSearchFilter,
        propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter
    ) {
        // With no home-types entry, the existing homeTypeFilter is left untouched; with an empty
        // list, the filter ends with no type selected.
        propertySearchFilter.onHomeTypesFilterType?.let { onHomeTypesFilterType ->
            filter.homeTypeFilter = HomeTypeFilter().apply {
                // Cleared before enabling so that the result reflects only the saved types,
                // whatever a new HomeTypeFilter starts with.
                setHomeTypeNone()
                onHomeTypesFilterType.homeTypes.forEach { gqlHomeType ->
                    gqlHomeType.toHomeInfoHomeType()?.let {
                        setHomeType(it, true)
                    }
                }
            }
        }
    }

    /**
     * Names differ between the two enums, for example CONDO becomes CONDO_COOP and LAND becomes
     * LOT_LAND; unmatched values give null and are dropped.
     */
    private fun PropertySearchHomeType.toHomeInfoHomeType(): HomeInfo.HomeType? {
        return when (this) {
            PropertySearchHomeType.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
            PropertySearchHomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
            PropertySearchHomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
            PropertySearchHomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
            PropertySearchHomeType.LAND -> HomeInfo.HomeType.LOT_LAND
            PropertySearchHomeType.TOWNHOME -> HomeInfo.HomeType.TOWNHOUSE
            PropertySearchHomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
            else -> null
        }
    }
}
