package com.galvedex.android.saved.search.impl.data.remote.filterconversion.regions

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.RegionType
import com.galvedex.android.saved.search.impl.data.remote.filterconversion.ConvertToHomeSearchFilter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery

/**
 * Base converter for region types. Converts a region object to a marketplace filter. BaseRegionConverter family
 * represents converters that work with location aspects of a filter. Adds location to a preset {@link HomeSearchFilter}
 *
 * Allows to configure the location representation thru {@link invoke} since GraphQL
 * do not have a unified type across {@link PropertySearchFilter} and {@link AnyOf}
 */
abstract class BaseRegionConverter : ConvertToHomeSearchFilter {
    /**
     * Add a region to the provided filter; when [multiRegion] is false it is also set as the filter's single region
     */
    protected fun addRegionToFilter(
        filter: HomeSearchFilter,
        regionId: Int,
        regionType: NetworkLayerRegionType,
        multiRegion: Boolean,
    ) {
        // Multi-region sources skip setRegion, so several entries can be added without any one of
        // them also becoming the filter's single region.
        if (!multiRegion) {
            filter.setRegion(regionId, regionType.regionTypeId, regionType.name.lowercase())
        }
        // Always runs, keyed by the id as a string; the type name is lowercased, e.g. BOROUGH
        // gives "borough".
        filter.addRegion(regionId.toString(), regionId, RegionType(regionType.regionTypeId, regionType.name.lowercase()))
    }

    /**
     * Overload for AnyOf entries; every shown subclass passes multiRegion = true from it.
     */
    abstract operator fun invoke(filter: HomeSearchFilter, anyOf: GetSavedSearchesForUserQuery.AnyOf)
}
