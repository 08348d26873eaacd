/*
 * Adds a saved search's zipcode id to a HomeSearchFilter, contributed to the app-scope
 * string-keyed ConvertToHomeSearchFilter map as "ZipcodeIdFilterType".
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
 * Converter for region of type `Zipcode`
 */
@StringKey("ZipcodeIdFilterType")
@ContributesMultibinding(AppScope::class, boundType = ConvertToHomeSearchFilter::class)
class ZipcodeRegionConverter @Inject constructor() : BaseRegionConverter() {
    /**
     * The id is an Int, so zipcode id 30 is added to the region list under the string key "30" and
     * also set as the single region.
     */
    override fun invoke(filter: HomeSearchFilter, propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter) {
        addZipcodeRegion(propertySearchFilter.regionTypes, filter)
    }

    override fun invoke(filter: HomeSearchFilter, anyOf: GetSavedSearchesForUserQuery.AnyOf) {
        // anyOf entries skip setRegion and are only listed.
        addZipcodeRegion(
            anyOf.regionTypes,
            filter,
            isMultiRegion = true
        )
    }

    /**
     * Returns null, adding nothing, when onZipcodeIdFilterType is absent.
     */
    private fun addZipcodeRegion(
        regionTypes: RegionTypes,
        filter: HomeSearchFilter,
        isMultiRegion: Boolean = false
    ) = regionTypes.onZipcodeIdFilterType?.let {
        addRegionToFilter(filter, it.zipcodeId, NetworkLayerRegionType.ZIPCODE, isMultiRegion)
    }
}
