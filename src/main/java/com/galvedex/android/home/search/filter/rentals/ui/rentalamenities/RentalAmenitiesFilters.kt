/*
 * Lays out the rental amenities section as a column: a heading, then the pets group, the popular
 * amenity group and a collapsible group of further amenities. Each group gets its own state
 * object, copied field by field from the one RentalAmenitiesFiltersState. Every group forwards
 * toggles to the same onFilterToggle callback unchanged. Whether the further group is open is kept
 * in local remembered state and flipped only by the show/hide callbacks. That section is reached
 * only through provider?., so with a null provider the group and its contents are skipped.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterMoreInfoClicked
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.moreamenities.MoreAmenitiesFilters
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.moreamenities.state.MoreAmenitiesFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.pets.PetsFilter
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.pets.state.PetsFilterState
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.popularamenities.PopularAmenitiesFilter
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.popularamenities.state.PopularAmenitiesFilterState
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state.RentalAmenitiesFiltersState

@Composable
internal fun RentalAmenitiesFilters(
    modifier: Modifier = Modifier,
    state: RentalAmenitiesFiltersState = RentalAmenitiesFiltersState(),
    provider: CommonFilterProvider? = null,
    onMoreInfoClicked: (HomesFilterMoreInfoClicked) -> Unit = {},
    onFilterToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    // The starting value comes from state.isMoreMenuFilterSelected() on first composition only.
    // Because remember has no key, later changes to state do not reset it, and only the onExpanded
    // and onContracted callbacks below change it. For example, if a more-menu filter is selected
    // when the section first appears, the group opens expanded.
    val moreAmenitiesExpanded = remember { mutableStateOf(state.isMoreMenuFilterSelected()) }

    // Items stack from the top and align to the start edge. Only the heading sets its own
    // horizontal device margin; the pets and popular groups add just bottom padding here.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top amenities
        Text(
            text = stringResource(
                R.string.home_filter_top_amenities
            ),
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.deviceMarginMobile,
                vertical = Constellation.size.spacing.default
            ),
            style = Constellation.textStyle.headingSmall
        )

        // Pets
        run {
            // Rebuilt on every recomposition from the four pet flags of the shared state.
            val petsState = PetsFilterState(
                allowsSmallDogs = state.isAllowSmallDogsChecked,
                allowsLargeDogs = state.isAllowLargeDogsChecked,
                allowsCats = state.isAllowCatsChecked,
                noPetsAllowed = state.isNoPetsAllowedChecked
            )
            // The provider is handed over under the name customContentProvider. Pet toggles go
            // straight to onFilterToggle, and nothing here keeps the checked values, so they
            // change only when the caller passes a new state.
            PetsFilter(
                modifier = Modifier.padding(
                    bottom = Constellation.size.spacing.layout.default
                ),
                petsFilterState = petsState,
                customContentProvider = provider,
                onFilterToggle = onFilterToggle
            )
        }

        // Popular
        run {
            // Only the laundry, parking and air conditioning flags feed the popular group.
            val popularState = PopularAmenitiesFilterState(
                isInUnitLaundryChecked = state.isInUnitLaundryChecked,
                isOnSiteParkingChecked = state.isOnSiteParkingChecked,
                isMustHaveAirConditioningChecked = state.isMustHaveAirConditioningChecked
            )
            PopularAmenitiesFilter(
                modifier = Modifier.padding(
                    bottom = Constellation.size.spacing.layout.default
                ),
                state = popularState,
                provider = provider,
                onFilterToggle = onFilterToggle
            )
        }

        // More amenities
        provider?.BuildShowHideFilterContent(
            collapsed = !moreAmenitiesExpanded.value,
            onExpanded = remember { { moreAmenitiesExpanded.value = true } },
            onContracted = remember { { moreAmenitiesExpanded.value = false } },
            showMoreText = stringResource(
                R.string.home_filter_more_amenities
            ),
            showLessText = null,
            paddingTop = Constellation.size.spacing.default,
            testTag = "RentalAmenities - ShowMore",
        ) {
            // Built inside the content lambda, so it is composed only when the provider renders
            // that content. Most fields copy across by matching name, but
            // isApartmentCommunityChecked becomes isApartmentCommunitiesChecked. The housing
            // connector user flag travels alongside the selection flags.
            val moreAmenitiesState = MoreAmenitiesFiltersState(
                isElevatorSelected = state.isElevatorSelected,
                isPoolSelected = state.isPoolSelected,
                isWaterfrontSelected = state.isWaterfrontSelected,
                isHighSpeedInternetSelected = state.isHighSpeedInternetSelected,
                isFurnishedSelected = state.isFurnishedSelected,
                isBasementSelected = state.isBasementSelected,
                isOutdoorSpaceSelected = state.isOutdoorSpaceSelected,
                isUtilitiesIncludedSelected = state.isUtilitiesIncludedSelected,
                isHardwoodFloorsSelected = state.isHardwoodFloorsSelected,
                isDisabledAccessChecked = state.isDisabledAccessChecked,
                isIncomeRestrictedChecked = state.isIncomeRestrictedChecked,
                isApartmentCommunitiesChecked = state.isApartmentCommunityChecked,
                isHousingConnectorUser = state.isHousingConnectorUser,
                isAcceptsHousingConnectorChecked = state.isAcceptsHousingConnectorChecked,
                isCityViewSelected = state.isCityViewSelected,
                isMountainViewSelected = state.isMountainViewSelected,
                isParkViewSelected = state.isParkViewSelected,
                isWaterViewSelected = state.isWaterViewSelected,
            )
            // The only group given onMoreInfoClicked; the pets and popular groups receive just
            // onFilterToggle.
            MoreAmenitiesFilters(
                state =  moreAmenitiesState,
                provider = provider,
                onFilterToggle = onFilterToggle,
                onMoreInfoClicked = onMoreInfoClicked
            )
        }
    }
}
