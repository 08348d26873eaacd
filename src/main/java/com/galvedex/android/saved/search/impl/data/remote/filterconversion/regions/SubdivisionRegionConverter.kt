/*
 * Adds a saved search's subdivision id to a HomeSearchFilter and is bound into the app-scope
 * ConvertToHomeSearchFilter map under "SubdivisionIdFilterType"; each invoke overload only picks
 * the multi-region flag for a shared helper.
 */
package com.galvedex.android.saved.search.impl.data.remote.filterconversion.regions

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.saved.search.impl.data.remote.filterconversion.ConvertToHomeSearchFilter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes
import javax.inject.Inject
import dagger.multibindings.StringKey

/**
 * Converter for region of type `Subdivision`
 */
@StringKey("SubdivisionIdFilterType")
@ContributesMultibinding(AppScope::class, boundType = ConvertToHomeSearchFilter::class)
class SubdivisionRegionConverter @Inject constructor() : BaseRegionConverter() {
    /**
     * Multi-region false: the subdivision is set as the single region and also added to the list.
     */
    override fun invoke(filter: HomeSearchFilter, propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter) {
        addSubdivisionRegion(propertySearchFilter.regionTypes, filter)
    }

    override fun invoke(filter: HomeSearchFilter, anyOf: GetSavedSearchesForUserQuery.AnyOf) {
        // Multi-region true: added to the list only.
        addSubdivisionRegion(
            anyOf.regionTypes,
            filter,
            isMultiRegion = true
        )
    }

    /**
     * A non-subdivision regionTypes makes the safe call return null without touching the filter.
     */
    private fun addSubdivisionRegion(
        regionTypes: RegionTypes,
        filter: HomeSearchFilter,
        isMultiRegion: Boolean = false
    ) = regionTypes.onSubdivisionIdFilterType?.let {
        addRegionToFilter(filter, it.subdivisionId, NetworkLayerRegionType.SUBDIVISION, isMultiRegion)
    }
}
