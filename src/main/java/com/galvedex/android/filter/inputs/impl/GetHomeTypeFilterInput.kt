/*
 * Builds the home-type criterion of a search. It picks a candidate list by listing kind, keeps the
 * types toggled on in homeTypeFilter, and maps them to server home types. For rentals, it also
 * adds the condo/apartment partner. It returns null when the listing kind is neither or no type
 * survives.
 */
package com.galvedex.android.filter.inputs.impl

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.input.usecase.toSearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class GetHomeTypeFilterInput @Inject constructor() : GetSearchFilterInput {
    override fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput? {
        // The FMR check comes first, so when both flags are set the seven-type list is used.
        val requestedHomeTypes: List<HomeInfo.HomeType> = if (filter.isIncludeAnyFMR) {
            listOf(
                HomeInfo.HomeType.SINGLE_FAMILY,
                HomeInfo.HomeType.CONDO_COOP,
                HomeInfo.HomeType.MULTI_FAMILY,
                HomeInfo.HomeType.MANUFACTURED,
                HomeInfo.HomeType.LOT_LAND,
                HomeInfo.HomeType.TOWNHOUSE,
                HomeInfo.HomeType.APARTMENT
            )
        } else if (filter.isIncludeOnlyRental) {
            listOf(
                HomeInfo.HomeType.SINGLE_FAMILY,
                HomeInfo.HomeType.CONDO_COOP,
                HomeInfo.HomeType.TOWNHOUSE,
                HomeInfo.HomeType.APARTMENT
            )
        } else {
            // Returning here skips the pipeline entirely, so no homeTypes field is sent.
            return null
        }

        return requestedHomeTypes
            .filter { filter.homeTypeFilter.getHomeType(it) }
            .map { it.toSearchHomeType() }
            .toMutableList()
            .apply {
                // Non-rental searches keep exactly the filtered types.
                if (!filter.isIncludeOnlyRental) {
                    return@apply
                }

                // For rentals, condo/co-op and apartment go together: selecting either one includes the other.
                if (filter.homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP)
                    && !filter.homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT)
                ) {
                    // Example: a rental search with only condo/co-op toggled yields [condo], then
                    // gains apartment. The negated check keeps a type from being added twice when
                    // both are already on.
                    add(HomeInfo.HomeType.APARTMENT.toSearchHomeType())
                }
                if (filter.homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT)
                    && !filter.homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP)
                ) {
                    add(HomeInfo.HomeType.CONDO_COOP.toSearchHomeType())
                }
            }
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.let {
                PropertySearchFilterInput(homeTypes = Optional.present(it))
            }
    }
}
