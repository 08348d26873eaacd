/*
 * Adds a saved search's state id to a HomeSearchFilter, contributed to the app-scope map of
 * ConvertToHomeSearchFilter keyed "StateIdFilterType".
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
 * Converter for region of type `State`
 */
@StringKey("StateIdFilterType")
@ContributesMultibinding(AppScope::class, boundType = ConvertToHomeSearchFilter::class)
class StateRegionConverter @Inject constructor() : BaseRegionConverter() {
    /**
     * Top-level path: multi-region is false, so setRegion runs before addRegion.
     */
    override fun invoke(filter: HomeSearchFilter, propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter) {
        addStateRegion(propertySearchFilter.regionTypes, filter)
    }

    override fun invoke(filter: HomeSearchFilter, anyOf: GetSavedSearchesForUserQuery.AnyOf) {
        // anyOf path: multi-region true, so only addRegion runs and the single region set earlier
        // stays.
        addStateRegion(
            anyOf.regionTypes,
            filter,
            isMultiRegion = true
        )
    }

    /**
     * Reads stateId only when regionTypes is the state variant and tags it as
     * NetworkLayerRegionType.STATE; otherwise returns null.
     */
    private fun addStateRegion(
        regionTypes: RegionTypes,
        filter: HomeSearchFilter,
        isMultiRegion: Boolean = false
    ) = regionTypes.onStateIdFilterType?.let {
        addRegionToFilter(filter, it.stateId, NetworkLayerRegionType.STATE, isMultiRegion)
    }
}
