/*
 * Turns the for-sale listing-type choices in a HomeSearchFilter into a PropertySearchFilterInput
 * that carries forSaleListingTypes, or returns null when no such input is needed. invoke first
 * asks areDefaultListingTypesSelected whether the selection differs from the default. If it does,
 * invoke gathers the selected listing types, adds FSBO only under a category condition, and then
 * adds the foreclosed and pre-foreclosure flags. The class is contributed to the app-scope set of
 * GetFilterInput that GetSearchRefinementActiveFilterInputsImpl runs.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo.ListingType.AUCTION
import com.galvedex.android.data.HomeInfo.ListingType.FORECLOSURE
import com.galvedex.android.data.HomeInfo.ListingType.FSBA
import com.galvedex.android.data.HomeInfo.ListingType.FSBO
import com.galvedex.android.data.HomeInfo.ListingType.NEW_CONSTRUCTION
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType.FORECLOSED
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType.PRE_FORECLOSURE
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
public class GetListingStatusFilterInput @Inject constructor() : GetFilterInput {
    /**
     * The result is null when for-sale is off, or when the default types are selected with neither
     * foreclosure flag set. Otherwise an input is built, even if no type ends up selected.
     */
    public override fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput? {
        // If listing category filter is default: include {
        // - ALL LISTING_TYPE
        // - No FISBO
        // - No FForeclosure
        // - No FPreForclosure
        // }
        if (filter.isIncludeForSale &&
            (
                !areDefaultListingTypesSelected(filter) ||
                    filter.isIncludeForeclosed ||
                    filter.isIncludePreForeclosure
                )
        ) {
            // The list is sent in the order it is filled: the four general types, then FSBO,
            // FORECLOSED and PRE_FORECLOSURE.
            val listingTypes = mutableListOf<ForSaleListingType>()

            // If not default populate ALL LISTING_TYPE
            // AUCTION, FSBA, NEW_CONSTRUCTION, FORECLOSURE
            listOf(
                AUCTION,
                FSBA,
                NEW_CONSTRUCTION,
                FORECLOSURE,
            ).forEach {
                if (filter.listingTypeFilter.getListingType(it)) {
                    // A selected type whose toListingTypeStatus returns null is skipped without
                    // error.
                    it.toListingTypeStatus()?.also { status ->
                        listingTypes += status
                    }
                }
            }

            // Populate FSBO
            if (filter.listingTypeFilter.getListingType(FSBO) &&
                (
                    filter.listingCategoryFilter == ListingCategoryFilter.NONMLS ||
                        filter.resultsCommingled == true
                    )
            ) {
                // resultsCommingled is nullable, so only an explicit true counts; null or false
                // needs the NONMLS category for FSBO to be added.
                FSBO.toListingTypeStatus()?.also { listingTypes += it }
            }
            // FORECLOSED and PRE_FORECLOSURE are server types added straight from the flags, with
            // no mapping.
            if (filter.isIncludeForeclosed) {
                listingTypes += FORECLOSED
            }
            if (filter.isIncludePreForeclosure) {
                listingTypes += PRE_FORECLOSURE
            }

            // The list can be empty. For example, with an unchanged MLS category,
            // isIncludeAllForCategoryOne false, nothing selected and no flags, an empty but
            // present list is sent.
            return PropertySearchFilterInput(forSaleListingTypes = Optional.present(listingTypes))
        }
        // The null is dropped by the aggregator's filterNotNull.
        return null
    }

    private fun areDefaultListingTypesSelected(filter: HomeSearchFilter): Boolean {
        // A changed category is checked against the category-two flag, whatever the current
        // category is.
        return if (filter.isListingCategoryChanged) {
            filter.listingTypeFilter.isIncludeAllForCategoryTwo &&
                !filter.isIncludeForeclosed &&
                !filter.isIncludePreForeclosure
        } else if (filter.listingCategoryFilter == ListingCategoryFilter.MLS) {
            filter.listingTypeFilter.isIncludeAllForCategoryOne &&
                !filter.isIncludeForeclosed &&
                !filter.isIncludePreForeclosure
        } else {
            // Any other unchanged category, such as NONMLS, counts as default, so only the
            // foreclosure flags can make invoke build an input.
            true
        }
    }
}
