/*
 * Renders the rental "more amenities" filter section as a wrapping row of toggle chips, then a
 * checkbox list and a views filter, with the last two drawn through an optional provider. The
 * composables keep no state of their own; every control reads its checked or selected flag from
 * the MoreAmenitiesFiltersState passed in. User actions leave only through two callbacks, as
 * toggle-update events or more-info events. The parent must apply each event and pass back a new
 * state before any control changes its look. When provider is null, only the chip row is drawn.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.moreamenities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterMoreInfoClicked
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.HasPool
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.MustHaveBasement
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterToggleUpdate.OnWaterfront
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.event.AcceptsHousingConnector
import com.galvedex.android.home.search.filter.rentals.event.ApartmentCommunity
import com.galvedex.android.home.search.filter.rentals.event.DisabledAccess
import com.galvedex.android.home.search.filter.rentals.event.Elevator
import com.galvedex.android.home.search.filter.rentals.event.Furnished
import com.galvedex.android.home.search.filter.rentals.event.HardwoodFloors
import com.galvedex.android.home.search.filter.rentals.event.HighSpeedInternet
import com.galvedex.android.home.search.filter.rentals.event.IncomeRestricted
import com.galvedex.android.home.search.filter.rentals.event.OutdoorSpace
import com.galvedex.android.home.search.filter.rentals.event.UtilitiesIncluded
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.moreamenities.state.MoreAmenitiesFiltersState
import com.galvedex.android.ui.base.resources.R as BaseR

/**
 * Draws the chip row first, then the checkbox list, then the views filter, in that fixed vertical
 * order; the default state and the null provider let it be called with only the two callbacks.
 */
@Composable
public fun MoreAmenitiesFilters(
    modifier: Modifier = Modifier,
    state: MoreAmenitiesFiltersState = MoreAmenitiesFiltersState(),
    provider: CommonFilterProvider? = null,
    onFilterToggle: (HomesFilterToggleUpdate) -> Unit,
    onMoreInfoClicked: (HomesFilterMoreInfoClicked) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once and reused as both the checkbox text and the more-info title, so both always
        // show the same string.
        val incomeRestrictedLabel =
            stringResource(id = R.string.home_filter_income_restricted)

        // Unlike the income-restricted and apartment-community items below, this item passes no
        // onMoreInfoIconButtonClicked, so its more-info icon is not routed to onMoreInfoClicked
        // here.
        val disabledAccessItem = CheckboxFilterItem(
            text = stringResource(id = R.string.home_filter_disabled_access),
            checked = state.isDisabledAccessChecked,
            onCheckboxToggled = { isChecked ->
                onFilterToggle(DisabledAccess(isChecked))
            },
            showMoreInfoIcon = true,
            moreInfoTitle = stringResource(id = R.string.home_filter_disabled_access),
            moreInfoMessage = stringResource(id = R.string.home_filter_disabled_access_more_info),
        )

        // The more-info message comes from the base resources module rather than this module's R,
        // and a tap on the icon reports BUTTON_INCOME_RESTRICTED.
        val incomeRestrictedItem = CheckboxFilterItem(
            text = incomeRestrictedLabel,
            checked = state.isIncomeRestrictedChecked,
            onCheckboxToggled = { isChecked ->
                onFilterToggle(IncomeRestricted(isChecked))
            },
            showMoreInfoIcon = true,
            moreInfoTitle = incomeRestrictedLabel,
            moreInfoMessage = stringResource(BaseR.string.home_filter_more_info_income_restricted),
            onMoreInfoIconButtonClicked = { onMoreInfoClicked(HomesFilterMoreInfoClicked.BUTTON_INCOME_RESTRICTED) },
        )

        // The title and the label resolve the same resource id, and a tap on the icon reports
        // BUTTON_APARTMENT_COMMUNITY.
        val apartmentCommunitiesItem = CheckboxFilterItem(
            text = stringResource(id = R.string.home_filter_apartment_communities),
            checked = state.isApartmentCommunitiesChecked,
            onCheckboxToggled = { isChecked ->
                onFilterToggle(ApartmentCommunity(isChecked))
            },
            showMoreInfoIcon = true,
            moreInfoTitle = stringResource(id = R.string.home_filter_apartment_communities),
            moreInfoMessage = stringResource(R.string.home_filter_more_info_apartment_community),
            onMoreInfoIconButtonClicked = { onMoreInfoClicked(HomesFilterMoreInfoClicked.BUTTON_APARTMENT_COMMUNITY) },
        )

        // This item exists only for housing-connector users; for everyone else it becomes null so
        // that the list below leaves it out.
        val housingConnectorItem = if (state.isHousingConnectorUser) {
            CheckboxFilterItem(
                text = stringResource(id = R.string.master_accepts_housing_connector),
                checked = state.isAcceptsHousingConnectorChecked,
                onCheckboxToggled = { isChecked ->
                    onFilterToggle(AcceptsHousingConnector(isChecked))
                },
                showMoreInfoIcon = false,
            )
        } else {
            null
        }

        // listOfNotNull drops the missing housing-connector item, so the list holds three items,
        // or four for a housing-connector user, always in this order.
        val items = listOfNotNull(
            disabledAccessItem,
            incomeRestrictedItem,
            apartmentCommunitiesItem,
            housingConnectorItem,
        )

        // The chips ignore provider and are always shown, padded by the device margin at the sides
        // and a tight gap below.
        RentalsAmenitiesFilterChips(
            modifier = Modifier.padding(
                start = Constellation.size.spacing.deviceMarginMobile,
                end = Constellation.size.spacing.deviceMarginMobile,
                bottom = Constellation.size.spacing.tighter
            ),
            state = state,
            onFilterToggle = onFilterToggle
        )
        // With a null provider, neither this call nor the views filter runs. The bare Modifier
        // passed positionally adds no padding.
        provider?.BuildCheckboxFilterListContent(items = items, Modifier)
        // Maps the four view flags from the amenities state into a ViewFiltersState and passes
        // onFilterToggle straight through, so view toggles arrive on the same callback as the
        // chips and checkboxes.
        provider?.BuildViewsFilter(
            modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
            state = ViewFiltersState(
                isCityChecked = state.isCityViewSelected,
                isMountainChecked = state.isMountainViewSelected,
                isParkChecked = state.isParkViewSelected,
                isWaterChecked = state.isWaterViewSelected,
            ),
            isEnabled = true,
            onToggleUpdate = onFilterToggle,
        )
    }
}

/**
 * FlowRow wraps chips onto new lines when the width runs out, with the tighter spacing between
 * chips and the tightest spacing between lines.
 */
@Composable
private fun RentalsAmenitiesFilterChips(
    modifier: Modifier = Modifier,
    state: MoreAmenitiesFiltersState,
    onFilterToggle: (HomesFilterToggleUpdate) -> Unit
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
    ) {
        // The chip list is rebuilt on every recomposition, so each chip's selected flag and click
        // payload always match the latest state.
        getFilterChips(state = state, onFilterToggle = onFilterToggle)
            .forEach {
                // The icon is given a null content description, so the label alone carries the
                // chip's meaning; the tint stays neutral whether or not the chip is selected.
                StyledFilterChip(
                    selected = it.selected,
                    onClick = it.onClick,
                    label = it.label,
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = it.icon),
                            contentDescription = null,
                            modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                            tint = Constellation.color.icon.neutral,
                        )
                    }
                )
            }
    }
}

@Composable
private fun getFilterChips(
    state: MoreAmenitiesFiltersState,
    onFilterToggle: (HomesFilterToggleUpdate) -> Unit
): List<FilterChipState> {
    val elevatorLabel = stringResource(R.string.home_filter_elevator)
    // Each chip below follows the same pattern: a resolved label, a drawable id from the
    // design-system resources, the current flag as selected, and a toggle event carrying the
    // flipped flag.
    val elevatorChip = FilterChipState(
        label = elevatorLabel,
        onClick = { onFilterToggle(Elevator(!state.isElevatorSelected)) },
        icon = ConstellationR.drawable.ic_cn_tour_door_outline,
        selected = state.isElevatorSelected,
    )
    val poolLabel = stringResource(R.string.home_filter_pool)
    val poolChip = FilterChipState(
        label = poolLabel,
        onClick = { onFilterToggle(HasPool(!state.isPoolSelected)) },
        icon = ConstellationR.drawable.ic_cn_beach_outline,
        selected = state.isPoolSelected,
    )
    val waterfrontLabel = stringResource(R.string.home_filter_waterfront)
    val waterfrontChip = FilterChipState(
        label = waterfrontLabel,
        onClick = { onFilterToggle(OnWaterfront(!state.isWaterfrontSelected)) },
        icon = ConstellationR.drawable.ic_cn_patio_outline,
        selected = state.isWaterfrontSelected
    )
    val highSpeedInternetLabel = stringResource(R.string.home_filter_high_speed_internet)
    // Named arguments appear in a different order here than in the other chips, which has no
    // effect on the result.
    val highSpeedInternetChip = FilterChipState(
        label = highSpeedInternetLabel,
        icon = ConstellationR.drawable.ic_cn_live_broadcast_outline,
        selected = state.isHighSpeedInternetSelected,
        onClick = { onFilterToggle(HighSpeedInternet(!state.isHighSpeedInternetSelected)) },
    )
    val furnishedLabel = stringResource(R.string.home_filter_furnished)
    val furnishedChip = FilterChipState(
        label = furnishedLabel,
        onClick = { onFilterToggle(Furnished(!state.isFurnishedSelected)) },
        icon = ConstellationR.drawable.ic_cn_bedroom_outline,
        selected = state.isFurnishedSelected
    )
    val basementLabel = stringResource(R.string.home_filter_basement)
    // The basement and pool chips send MustHaveBasement and HasPool, shared homes-filter events,
    // while the rest send rental-specific events.
    val basementChip = FilterChipState(
        label = basementLabel,
        icon = ConstellationR.drawable.ic_cn_blueprint_outline,
        selected = state.isBasementSelected,
        onClick = { onFilterToggle(MustHaveBasement(!state.isBasementSelected)) },
    )
    val outdoorSpaceLabel = stringResource(R.string.home_filter_outdoor_space)
    val outdoorSpaceChip = FilterChipState(
        label = outdoorSpaceLabel,
        onClick = { onFilterToggle(OutdoorSpace(!state.isOutdoorSpaceSelected)) },
        icon = ConstellationR.drawable.ic_cn_lot_size_outline,
        selected = state.isOutdoorSpaceSelected
    )
    val utilitiesIncludedLabel = stringResource(R.string.home_filter_utilities_included)
    val utilitiesIncludedChip = FilterChipState(
        label = utilitiesIncludedLabel,
        onClick = { onFilterToggle(UtilitiesIncluded(!state.isUtilitiesIncludedSelected)) },
        icon = ConstellationR.drawable.ic_cn_piggy_bank_outline,
        selected = state.isUtilitiesIncludedSelected
    )
    val hardwoodFloorsLabel = stringResource(R.string.home_filter_hardwood_floors)
    val hardwoodFloorsChip = FilterChipState(
        label = hardwoodFloorsLabel,
        onClick = { onFilterToggle(HardwoodFloors(!state.isHardwoodFloorsSelected)) },
        icon = ConstellationR.drawable.ic_cn_floor_plan_outline,
        selected = state.isHardwoodFloorsSelected
    )

    // The order of this list sets the left-to-right, then line-by-line, order of the chips in the
    // FlowRow.
    return listOf(
        elevatorChip,
        poolChip,
        waterfrontChip,
        highSpeedInternetChip,
        furnishedChip,
        basementChip,
        outdoorSpaceChip,
        utilitiesIncludedChip,
        hardwoodFloorsChip
    )
}
