/*
 * Renders the home type section of the rental search filters in one of two layouts, chosen by
 * showSelectableCards. Each option reads its selected state from ForRentHomeTypeFiltersState. When
 * an option is toggled, it sends the matching HomesFilterToggleUpdate through onFilterToggled. The
 * provider draws the items, so nothing renders when provider is null. The header title is left out
 * when the state marks the filters as shown in a bottom sheet.
 */
package com.galvedex.android.home.search.filter.rentals.ui.hometype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem
import com.galvedex.android.home.search.filter.rentals.ui.hometype.state.ForRentHomeTypeFiltersState
import com.galvedex.android.ui.R
import com.galvedex.android.constellation.lib.R as CnLibR
import com.galvedex.android.home.search.filter.common.R as FilterCommonR
import com.galvedex.android.ui.base.R as UiBaseR

/**
 * showFirstOption and showSecondOption are read only by the checkbox layout, where they switch the
 * first and last dividers; the card layout ignores them.
 */
@Composable
fun ForRentHomeTypeFilters(
    modifier: Modifier = Modifier,
    state: ForRentHomeTypeFiltersState = ForRentHomeTypeFiltersState(),
    provider: CommonFilterProvider? = null,
    showFirstOption: Boolean = false,
    showSecondOption: Boolean = false,
    showSelectableCards: Boolean = false,
    onFilterToggled: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    // The card layout has four options, including an Any card, while the checkbox layout has no
    // Any option and offers only the three concrete home types.
    if (showSelectableCards) {
        val anyItem = SelectableCardFilterItem(
            title = stringResource(R.string.master_any),
            icon = CnLibR.drawable.ic_cn_home_type_filled,
            selected = state.isAnyChecked,
            onToggle = remember(onFilterToggled) { { onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.AnyType(it)) } }
        )
        val housesItem = SelectableCardFilterItem(
            title = stringResource(R.string.master_houses_title_case),
            icon = CnLibR.drawable.ic_cn_house_filled,
            selected = state.isHousesChecked,
            onToggle = remember(onFilterToggled) { { onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.Houses(it)) } }
        )
        val townhomesItem = SelectableCardFilterItem(
            title = stringResource(UiBaseR.string.master_townhomes),
            icon = CnLibR.drawable.ic_cn_homes_filled,
            selected = state.isTownhomesChecked,
            onToggle = remember(onFilterToggled) { { onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.Townhomes(it)) } }
        )
        val condosCoopsApartmentsItem = SelectableCardFilterItem(
            title = stringResource(UiBaseR.string.master_apartments_condos_coops_title_case),
            icon = CnLibR.drawable.ic_cn_building_filled,
            selected = state.isApartmentsCondosCoopsChecked,
            onToggle = remember(onFilterToggled) { { onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.CondosCoopsApartments(it)) } }
        )
        // List order is the order the cards reach the provider, here with itemsPerRow set to 2.
        val homeTypeOptionItems = listOf(
            anyItem,
            housesItem,
            townhomesItem,
            condosCoopsApartmentsItem,
        )

        provider?.BuildSelectableCardList(
            style = Constellation.textStyle.bodyBold,
            title = stringResource(FilterCommonR.string.homes_filter_home_type_text).takeIf { !state.showInBottomSheet },
            columnCount = 2,
            items = homeTypeOptionItems,
            modifier = modifier,
        )
    } else {
        // Same wiring as the cards: each checkbox forwards its new checked value wrapped in the
        // update type for its home type.
        val housesItem = CheckboxFilterItem(
            text = stringResource(R.string.master_houses_title_case),
            checked = state.isHousesChecked,
            onCheckboxToggled = remember(onFilterToggled) { { onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.Houses(it)) } }
        )
        val townhomesItem = CheckboxFilterItem(
            text = stringResource(UiBaseR.string.master_townhomes),
            checked = state.isTownhomesChecked,
            onCheckboxToggled = remember(onFilterToggled) { { onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.Townhomes(it)) } }
        )
        val condosCoopsApartmentsItem = CheckboxFilterItem(
            text = stringResource(UiBaseR.string.master_apartments_condos_coops_title_case),
            checked = state.isApartmentsCondosCoopsChecked,
            onCheckboxToggled = remember(onFilterToggled) { { onFilterToggled(HomesFilterUpdate.HomesFilterToggleUpdate.CondosCoopsApartments(it)) } }
        )
        val homeTypeOptionItems = listOf(
            housesItem,
            townhomesItem,
            condosCoopsApartmentsItem,
        )

        // showHeaderDivider is always true here, while the outer dividers follow the caller's two
        // flags.
        provider?.BuildCheckboxFilterList(
            title = stringResource(FilterCommonR.string.homes_filter_home_type_text).takeIf { !state.showInBottomSheet },
            items = homeTypeOptionItems,
            modifier = modifier,
            isExpanded = showFirstOption,
            showTitle = showSecondOption,
            isEnabled = true
        )
    }
}
