/*
 * Adds a saved search's borough id to a HomeSearchFilter, bound under "BoroughIdFilterType" in the
 * app-scope string-keyed map of ConvertToHomeSearchFilter.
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
 * Converter for region of type `Borough`
 */
@StringKey("BoroughIdFilterType")
@ContributesMultibinding(AppScope::class, boundType = ConvertToHomeSearchFilter::class)
class BoroughRegionConverter @Inject constructor() : BaseRegionConverter() {
    /**
     * A top-level filter keeps multi-region off, so the borough becomes the filter's single region
     * and also joins its region list.
     */
    override fun invoke(filter: HomeSearchFilter, propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter) {
        addBoroughRegion(propertySearchFilter.regionTypes, filter)
    }

    /**
     * Within an anyOf group the borough only joins the region list.
     */
    override fun invoke(filter: HomeSearchFilter, anyOf: GetSavedSearchesForUserQuery.AnyOf) {
        addBoroughRegion(anyOf.regionTypes, filter, isMultiRegion = true)
    }

    /**
     * Returns null and leaves the filter alone when regionTypes is not the borough variant.
     */
    private fun addBoroughRegion(
        regionTypes: RegionTypes,
        filter: HomeSearchFilter,
        isMultiRegion: Boolean = false
    ) = regionTypes.onBoroughIdFilterType?.let {
        addRegionToFilter(filter, it.boroughId, NetworkLayerRegionType.BOROUGH, isMultiRegion)
    }
}
