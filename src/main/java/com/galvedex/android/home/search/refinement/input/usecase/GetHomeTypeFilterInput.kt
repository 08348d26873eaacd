/*
 * Converts the filter's home type checkboxes into the home-type list of a property search request.
 * The candidate list depends on the mode. If any-FMR is included and not every type is selected,
 * there are seven candidates. If only rentals are included and not every type is selected, checked
 * with isIncludeAll(true), there are four. Otherwise the candidate list is empty. Each candidate
 * is kept only if selected. For rentals, condo and apartment are then paired. An empty result
 * gives null, which adds no home-type constraint.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType
import javax.inject.Inject

@StabilityInferred(parameters = 1)
@ContributesMultibinding(
    scope = AppScope::class,
)
class GetHomeTypeFilterInput @Inject constructor() : GetFilterInput {
    @Suppress("LongMethod")
    override fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput? {
        val homeTypes = when {
            filter.isIncludeAnyFMR && !filter.homeTypeFilter.isIncludeAll() -> {
                listOf(
                    HomeInfo.HomeType.SINGLE_FAMILY,
                    HomeInfo.HomeType.CONDO_COOP,
                    HomeInfo.HomeType.MULTI_FAMILY,
                    HomeInfo.HomeType.MANUFACTURED,
                    HomeInfo.HomeType.LOT_LAND,
                    HomeInfo.HomeType.TOWNHOUSE,
                    HomeInfo.HomeType.APARTMENT,
                )
            }

            // This branch is reached only when the FMR branch above did not match, so a filter
            // that includes any FMR uses the seven-type list.
            filter.isIncludeOnlyRental && !filter.homeTypeFilter.isIncludeAll(true) -> {
                listOf(
                    HomeInfo.HomeType.SINGLE_FAMILY,
                    HomeInfo.HomeType.CONDO_COOP,
                    HomeInfo.HomeType.TOWNHOUSE,
                    HomeInfo.HomeType.APARTMENT,
                )
            }

            else -> {
                listOf()
            }
        }

        // The fold keeps the candidate order. For example, a rental-only filter with only
        // CONDO_COOP and TOWNHOUSE selected gives [CONDO_COOP, TOWNHOUSE].
        val actualHomeTypes = homeTypes.fold(mutableListOf<PropertySearchHomeType>()) {
                actualHomeTypes, homeType ->
            if (filter.homeTypeFilter.getHomeType(homeType)) {
                actualHomeTypes.add(homeType.toSearchHomeType())
            }
            actualHomeTypes
        }

        // Add APARTMENT to CONDO_COOP for rentals
        if (filter.isIncludeOnlyRental &&
            filter.homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP) &&
            !filter.homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT)
        ) {
            // Continuing the rental example with CONDO_COOP selected and APARTMENT not selected,
            // the list becomes [CONDO_COOP, TOWNHOUSE, APARTMENT]. The appended type was not part
            // of the fold, so it cannot appear twice.
            actualHomeTypes.add(
                HomeInfo.HomeType.APARTMENT.toSearchHomeType(),
            )
        }

        // Add CONDO_COOP to APARTMENT for rentals
        if (filter.isIncludeOnlyRental &&
            filter.homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT) &&
            !filter.homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP)
        ) {
            actualHomeTypes.add(
                HomeInfo.HomeType.CONDO_COOP.toSearchHomeType(),
            )
        }

        // The result is non-null only when at least one type came from the fold or from the rental
        // pairing.
        return if (actualHomeTypes.isNotEmpty()) {
            PropertySearchFilterInput(homeTypes = Optional.present(actualHomeTypes))
        } else {
            null
        }
    }
}
