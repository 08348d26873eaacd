/*
 * Renders the for-sale home type filter either as a grid of selectable cards or as a checkbox
 * list, and turns each tap into a toggle event for the caller. The public entry point picks one of
 * two private builders from its layout flag. Each builder reads the checked flags from the shared
 * state, wraps every option in an item whose callback emits the matching toggle update, and hands
 * the list to the provider to draw. No selection is held here: the caller must apply the update to
 * its state and recompose before a card or checkbox changes. When the provider is null, neither
 * layout draws anything.
 */
package com.galvedex.android.home.search.filter.forsale.ui.hometype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem
import com.galvedex.android.home.search.filter.forsale.event.LotsLand
import com.galvedex.android.home.search.filter.forsale.event.Manufactured
import com.galvedex.android.home.search.filter.forsale.event.Multifamily
import com.galvedex.android.home.search.filter.forsale.ui.hometype.state.ForSaleHomeTypeFiltersState

/**
 * For Sale home type filters: any, houses, townhomes, condos & co-ops, multifamily,
 * lots & land, apartments, manufactured.
 *
 * Shown as a grid of selectable cards when [useCardLayout] is set, otherwise as a checkbox list.
 */
@Composable
fun ForSaleHomeTypeFilters(
    modifier: Modifier = Modifier,
    state: ForSaleHomeTypeFiltersState = ForSaleHomeTypeFiltersState(),
    provider: CommonFilterProvider? = null,
    isExpanded: Boolean = false,
    isEnabled: Boolean = false,
    useCardLayout: Boolean = false,
    onFilterToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    // The card path ignores isExpanded and isEnabled. Those two flags only reach the checkbox
    // list, so changing them has no effect while useCardLayout is true.
    if (useCardLayout) {
        CardHomeTypeFilters(
            modifier = modifier,
            state = state,
            provider = provider,
            onFilterToggle = onFilterToggle,
        )
    } else {
        // The checkbox list has no "any" option, so AnyType updates are only ever emitted from the
        // card layout.
        CheckboxHomeTypeFilters(
            modifier = modifier,
            state = state,
            provider = provider,
            isExpanded = isExpanded,
            isEnabled = isEnabled,
            onFilterToggle = onFilterToggle,
        )
    }
}

/**
 * Builds eight cards, including an "any" option, each pairing a title, icon and checked flag with
 * a callback. With gridColumns set to 3, the eight cards fill rows of 3, 3 and 2 in the order of
 * the items list below.
 */
@Composable
private fun CardHomeTypeFilters(
    modifier: Modifier = Modifier,
    state: ForSaleHomeTypeFiltersState,
    provider: CommonFilterProvider?,
    onFilterToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit,
) {
    // remember keyed on onFilterToggle keeps one callback instance across recompositions, so the
    // card is not handed a new lambda each time. A new instance is still made whenever the caller
    // supplies a different handler, so an outdated handler is never called. Every item in this
    // file uses the same pattern.
    val anyCheckBoxItem = SelectableCardFilterItem(
        title = stringResource(com.galvedex.android.ui.R.string.master_any),
        icon = R.drawable.ic_cn_bedroom_filled,
        selected = state.isAnyChecked,
        onToggle = remember(onFilterToggle) {
            { checked -> onFilterToggle(HomesFilterUpdate.HomesFilterToggleUpdate.AnyType(checked)) }
        },
    )
    val houseCheckBoxItem = SelectableCardFilterItem(
        title = stringResource(com.galvedex.android.ui.R.string.master_houses_title_case),
        icon = R.drawable.ic_cn_house_filled,
        selected = state.isHousesChecked,
        onToggle = remember(onFilterToggle) {
            { checked -> onFilterToggle(HomesFilterUpdate.HomesFilterToggleUpdate.Houses(checked)) }
        },
    )
    val townHomesCheckBoxItem = SelectableCardFilterItem(
        title = stringResource(com.galvedex.android.ui.base.R.string.master_townhomes),
        icon = R.drawable.ic_cn_homes_filled,
        selected = state.isTownhomesChecked,
        onToggle = remember(onFilterToggle) {
            { checked ->
                onFilterToggle(HomesFilterUpdate.HomesFilterToggleUpdate.Townhomes(checked))
            }
        },
    )
    // Multifamily, LotsLand and Manufactured come from the for-sale event package rather than
    // being nested in HomesFilterToggleUpdate. They are accepted by onFilterToggle, so they are
    // still HomesFilterToggleUpdate subtypes and reach the same handler as the other options.
    val multiFamilyCheckBoxItem = SelectableCardFilterItem(
        title = stringResource(com.galvedex.android.home.search.filter.forsale.R.string.homes_filter_multi_family_text),
        icon = R.drawable.ic_cn_home_type_filled,
        selected = state.isMultiFamilyChecked,
        onToggle = remember(onFilterToggle) {
            { checked -> onFilterToggle(Multifamily(checked)) }
        },
    )
    val condosCoopsCheckBoxItem = SelectableCardFilterItem(
        title = stringResource(com.galvedex.android.ui.base.R.string.master_condos_coops_title_case),
        icon = R.drawable.ic_cn_buildings_filled,
        selected = state.isCondosCoopsChecked,
        onToggle = remember(onFilterToggle) {
            { checked ->
                onFilterToggle(HomesFilterUpdate.HomesFilterToggleUpdate.CondosCoops(checked))
            }
        },
    )
    val lotsLandCheckBoxItem = SelectableCardFilterItem(
        title = stringResource(com.galvedex.android.ui.base.R.string.master_lots_land_title_case),
        icon = R.drawable.ic_cn_lot_size_filled,
        selected = state.isLotsLandChecked,
        onToggle = remember(onFilterToggle) {
            { checked -> onFilterToggle(LotsLand(checked)) }
        },
    )
    val apartmentCheckBoxItem = SelectableCardFilterItem(
        title = stringResource(com.galvedex.android.ui.base.R.string.master_apartments),
        icon = R.drawable.ic_cn_building_filled,
        selected = state.isApartmentsChecked,
        onToggle = remember(onFilterToggle) {
            { checked ->
                onFilterToggle(HomesFilterUpdate.HomesFilterToggleUpdate.Apartments(checked))
            }
        },
    )
    val manufacturedCheckBoxItem = SelectableCardFilterItem(
        title = stringResource(com.galvedex.android.ui.base.R.string.master_manufactured),
        icon = R.drawable.ic_cn_hammer_filled,
        selected = state.isManufacturedChecked,
        onToggle = remember(onFilterToggle) {
            { checked -> onFilterToggle(Manufactured(checked)) }
        },
    )

    // List order is display order. Here multifamily is fourth and condos fifth, unlike the
    // checkbox list, so reordering one list does not reorder the other.
    val items = listOf(
        anyCheckBoxItem,
        houseCheckBoxItem,
        townHomesCheckBoxItem,
        multiFamilyCheckBoxItem,
        condosCoopsCheckBoxItem,
        lotsLandCheckBoxItem,
        apartmentCheckBoxItem,
        manufacturedCheckBoxItem,
    )

    // The title is hidden when the filters are shown in a bottom sheet.
    provider?.BuildSelectableCardList(
        style = Constellation.textStyle.bodyBold,
        title = stringResource(
            com.galvedex.android.home.search.filter.common.R.string.homes_filter_home_type_text,
        ).takeUnless { state.showInBottomSheet },
        columnCount = 3,
        items = items,
        modifier = modifier,
    )
}

/**
 * Builds seven checkbox rows with no "any" option and no icons. It forwards isExpanded and
 * isEnabled unchanged to the provider along with the items.
 */
@Composable
private fun CheckboxHomeTypeFilters(
    modifier: Modifier = Modifier,
    state: ForSaleHomeTypeFiltersState,
    provider: CommonFilterProvider?,
    isExpanded: Boolean,
    isEnabled: Boolean,
    onFilterToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit,
) {
    // The checked flag is read from state on every recomposition, so a row shows the state after
    // the caller applies the toggle, not the tap by itself.
    val houseCheckBoxItem = CheckboxFilterItem(
        text = stringResource(com.galvedex.android.ui.R.string.master_houses_title_case),
        checked = state.isHousesChecked,
        onCheckboxToggled = remember(onFilterToggle) {
            { checked -> onFilterToggle(HomesFilterUpdate.HomesFilterToggleUpdate.Houses(checked)) }
        },
    )

    val townHomesCheckBoxItem = CheckboxFilterItem(
        text = stringResource(com.galvedex.android.ui.base.R.string.master_townhomes),
        checked = state.isTownhomesChecked,
        onCheckboxToggled = remember(onFilterToggle) {
            {
                    // The single lambda parameter is the new checked value reported by the row. It
                    // is wrapped in a Townhomes update so the caller can tell which option
                    // changed.
                    checked ->
                onFilterToggle(
                    HomesFilterUpdate.HomesFilterToggleUpdate.Townhomes(
                        checked,
                    ),
                )
            }
        },
    )

    val apartmentCheckBoxItem = CheckboxFilterItem(
        text = stringResource(com.galvedex.android.ui.base.R.string.master_apartments),
        checked = state.isApartmentsChecked,
        onCheckboxToggled = remember(onFilterToggle) {
            {
                    checked ->
                onFilterToggle(
                    HomesFilterUpdate.HomesFilterToggleUpdate.Apartments(
                        checked,
                    ),
                )
            }
        },
    )

    // Condos and co-ops share one flag and one update type, so a single row toggles both together.
    val condosCoopsCheckBoxItem = CheckboxFilterItem(
        text = stringResource(com.galvedex.android.ui.base.R.string.master_condos_coops_title_case),
        checked = state.isCondosCoopsChecked,
        onCheckboxToggled = remember(onFilterToggle) {
            {
                    checked ->
                onFilterToggle(
                    HomesFilterUpdate.HomesFilterToggleUpdate.CondosCoops(
                        checked,
                    ),
                )
            }
        },
    )

    val lotsLandCheckBoxItem = CheckboxFilterItem(
        text = stringResource(com.galvedex.android.ui.base.R.string.master_lots_land_title_case),
        checked = state.isLotsLandChecked,
        onCheckboxToggled = remember(onFilterToggle) {
            { checked -> onFilterToggle(LotsLand(checked)) }
        },
    )

    // The multifamily title comes from the for-sale module's resources, while the other titles
    // come from shared UI resources. Changing its wording therefore means editing a different
    // string file.
    val multiFamilyCheckBoxItem = CheckboxFilterItem(
        text = stringResource(com.galvedex.android.home.search.filter.forsale.R.string.homes_filter_multi_family_text),
        checked = state.isMultiFamilyChecked,
        onCheckboxToggled = remember(onFilterToggle) {
            { checked -> onFilterToggle(Multifamily(checked)) }
        },
    )

    val manufacturedCheckBoxItem = CheckboxFilterItem(
        text = stringResource(com.galvedex.android.ui.base.R.string.master_manufactured),
        checked = state.isManufacturedChecked,
        onCheckboxToggled = remember(onFilterToggle) {
            { checked -> onFilterToggle(Manufactured(checked)) }
        },
    )

    // Apartments is third and multifamily sixth here, while in the card grid multifamily is fourth
    // and apartments seventh. The checked flags themselves are identical in both layouts, so
    // switching layouts keeps the same selection.
    val items = listOf(
        houseCheckBoxItem,
        townHomesCheckBoxItem,
        apartmentCheckBoxItem,
        condosCoopsCheckBoxItem,
        lotsLandCheckBoxItem,
        multiFamilyCheckBoxItem,
        manufacturedCheckBoxItem,
    )

    // The title is hidden when the filters are shown in a bottom sheet.
    provider?.BuildCheckboxFilterList(
        title = stringResource(
            com.galvedex.android.home.search.filter.common.R.string.homes_filter_home_type_text,
        ).takeUnless { state.showInBottomSheet },
        items = items,
        modifier = modifier,
        isExpanded = isExpanded,
        showTitle = true,
        isEnabled = isEnabled,
    )
}
