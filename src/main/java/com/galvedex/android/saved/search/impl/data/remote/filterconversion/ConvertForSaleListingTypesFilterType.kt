/*
 * Copies the for-sale listing types of a saved search into the home search filter. PRE_FORECLOSURE
 * and FORECLOSED switch on sale statuses, while every other type that has a local counterpart
 * switches on a listing type. Types with no counterpart are skipped.
 */
package com.galvedex.android.saved.search.impl.data.remote.filterconversion

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType
import dagger.multibindings.StringKey
import javax.inject.Inject

@StringKey("ForSaleListingTypesFilterType")
@ContributesMultibinding(
    boundType = ConvertToHomeSearchFilter::class,
    scope = AppScope::class
)
/**
 * Implements the prioritized subtype but is bound into the ConvertToHomeSearchFilter map through
 * boundType.
 */
internal class ConvertForSaleListingTypesFilterType @Inject constructor() : PrioritizedConvertToHomeSearchFilter {

    override operator fun invoke(
        filter: HomeSearchFilter,
        propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter,
    ) {
        // Each match is set with true and nothing here passes false, so this converter only adds
        // selections; a missing filter type or a null list does nothing.
        propertySearchFilter.onForSaleListingTypesFilterType?.forSaleListingTypes?.forEach { gqlForSaleListingType ->
            when (gqlForSaleListingType) {
                // These two become sale statuses rather than listing types, and they are matched
                // before the listing-type mapping is tried.
                ForSaleListingType.PRE_FORECLOSURE ->
                    filter.saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, true)
                ForSaleListingType.FORECLOSED ->
                    filter.saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, true)
                else ->
                    gqlForSaleListingType.toListingTypeStatus()?.let {
                        filter.listingTypeFilter.setListingType(it, true)
                    }
            }
        }
    }

    /**
     * Returns null for every type without a listing-type counterpart, including PRE_FORECLOSURE
     * and FORECLOSED, which invoke handles before reaching this; for example FSBO maps to FSBO,
     * while an unrecognised value maps to null and is dropped.
     */
    private fun ForSaleListingType.toListingTypeStatus(): HomeInfo.ListingType? {
        return when (this) {
            ForSaleListingType.AUCTION -> HomeInfo.ListingType.AUCTION
            ForSaleListingType.FSBA -> HomeInfo.ListingType.FSBA
            ForSaleListingType.FSBO -> HomeInfo.ListingType.FSBO
            ForSaleListingType.NEW_CONSTRUCTION -> HomeInfo.ListingType.NEW_CONSTRUCTION
            ForSaleListingType.FORECLOSURE -> HomeInfo.ListingType.FORECLOSURE
            ForSaleListingType.COMING_SOON -> HomeInfo.ListingType.COMING_SOON
            else -> null
        }
    }
}
