/*
 * Draws the rental space filter section either as a grid of selectable cards or as a collapsible
 * checkbox list, chosen by selectableCardEnabled. Each option's checked state comes from
 * RentalSpaceState. Each toggle is wrapped in a typed update (AnySpaceType, EntirePlace or Room)
 * that carries the new boolean to the single onCheckboxToggleChange callback. Layout is delegated
 * to CommonFilterProvider, so a null provider renders nothing in either branch.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalspace

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem
import com.galvedex.android.home.search.filter.rentals.event.AnySpaceType
import com.galvedex.android.home.search.filter.rentals.event.EntirePlace
import com.galvedex.android.home.search.filter.rentals.event.Room
import com.galvedex.android.home.search.filter.rentals.ui.rentalspace.state.RentalSpaceState
import com.galvedex.android.ui.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.home.search.filter.rentals.R as RentalsR

/**
 * Rental Space Composable.
 *
 * Build Entire Place & Room checkbox filters with full screen divider
 *
 * @param modifier [Modifier]
 * @param state [RentalSpaceState] the representation of the visual state to display.
 * @param provider [CommonFilterProvider] provides helpers to build standard filters
 * @param showExpandedByDefault [Boolean] if set, show the filter expanded by default
 * @param pinExpanded [Boolean] if set, don't allow it to collapse
 * @param selectableCardEnabled [Boolean] if set, use the selectable card filter
 * @param onCheckboxToggleChange [HomesFilterUpdate.HomesFilterToggleUpdate] returns the state of the modified rental space filter.
 */
@Composable
fun RentalSpaceFilters(
    modifier: Modifier = Modifier,
    state: RentalSpaceState = RentalSpaceState(),
    provider: CommonFilterProvider? = null,
    showExpandedByDefault: Boolean = false,
    pinExpanded: Boolean = false,
    selectableCardEnabled: Boolean = false,
    onCheckboxToggleChange: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    // Only the card layout offers an Any option. showExpandedByDefault and pinExpanded are used
    // only by the checkbox branch and are ignored here.
    if (selectableCardEnabled) {
        // The Any card's checked state comes from state.isAnyChecked. Toggling it sends
        // AnySpaceType(change), where change is the card's new checked value.
        val anyFilterItem = SelectableCardFilterItem(
            title = stringResource(R.string.master_any),
            icon = ConstellationR.drawable.ic_cn_bedroom_filled,
            selected = state.isAnyChecked,
            onToggle = { change -> onCheckboxToggleChange(AnySpaceType(change)) }
        )
        // The entire place card is seeded from state.isEntirePlaceChecked and reports toggles as
        // EntirePlace(change), the same event the checkbox branch sends.
        val entirePlaceFilterItem = SelectableCardFilterItem(
            title = stringResource(RentalsR.string.filter_entire_place),
            icon = ConstellationR.drawable.ic_cn_house_filled,
            selected = state.isEntirePlaceChecked,
            onToggle = { change -> onCheckboxToggleChange(EntirePlace(change)) }
        )
        // The room card uses the filter_r4r label, while the checkbox branch uses filter_room, so
        // the two layouts show different text for the same Room event.
        val roomFilterItem = SelectableCardFilterItem(
            title = stringResource(RentalsR.string.filter_r4r),
            icon = ConstellationR.drawable.ic_cn_door_open_filled,
            selected = state.isRoomChecked,
            onToggle = { change -> onCheckboxToggleChange(Room(change)) }
        )

        // The safe call skips rendering when provider is null. With three items and
        // numberOfColumns = 3, the cards fill exactly one row, and modifier applies to the whole
        // section.
        provider?.BuildSelectableCardList(
            style = Constellation.textStyle.bodyBold,
            title = stringResource(RentalsR.string.filter_title_space),
            columnCount = 3,
            items = listOf(anyFilterItem, entirePlaceFilterItem, roomFilterItem),
            modifier = modifier
        )
    } else {
        // The entire place checkbox is seeded from state.isEntirePlaceChecked, and any change is
        // forwarded as EntirePlace(change).
        val entirePlaceFilterItem = CheckboxFilterItem(
            text = stringResource(RentalsR.string.filter_entire_place),
            checked = state.isEntirePlaceChecked,
            onCheckboxToggled = { change -> onCheckboxToggleChange(EntirePlace(change)) }
        )
        // The room checkbox is seeded from state.isRoomChecked and reports changes as
        // Room(change).
        val roomFilterItem = CheckboxFilterItem(
            text = stringResource(RentalsR.string.filter_room),
            checked = state.isRoomChecked,
            onCheckboxToggled = { change -> onCheckboxToggleChange(Room(change)) }
        )

        // The last argument has no name, which Kotlin allows only because the named arguments
        // before it sit in their declared positions. It binds to the parameter after pinExpanded,
        // so reordering these arguments would break the call.
        provider?.BuildCheckboxFilterList(
            title = stringResource(RentalsR.string.filter_title_space),
            items = listOf(entirePlaceFilterItem, roomFilterItem),
            modifier = modifier,
            isExpanded = showExpandedByDefault,
            showTitle = pinExpanded,
            // full screen divider
            true,
        )
    }
}
