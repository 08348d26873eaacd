/*
 * Renders the HOA fees filter section: a show/hide wrapper around a dropdown of fee limits, with a
 * checkbox shown below it when the first option is not selected. HoaFeesFilter keeps a local
 * boolean, seeded from state, and passes it to the provider's show/hide builder along with the
 * content built by CollapsedHoaFeesContent. CollapsedHoaFeesContent turns dropdown picks into
 * MaxHoaFees updates and checkbox toggles into IncludeNoHoaFees updates, then hands them to the
 * caller's callbacks. The provider draws every control, so with a null provider nothing is drawn
 * except a spacer.
 */
package com.galvedex.android.home.search.filter.forsale.ui.hoafees

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.forsale.event.IncludeNoHoaFees
import com.galvedex.android.home.search.filter.forsale.event.MaxHoaFees
import com.galvedex.android.home.search.filter.forsale.pub.R
import com.galvedex.android.home.search.filter.forsale.R as ForSaleR
import com.galvedex.android.home.search.filter.forsale.ui.hoafees.state.HoaFeesFilterState
import com.galvedex.android.home.search.filter.values.HoaFeeValue

@Composable
fun HoaFeesFilter(
    modifier: Modifier = Modifier,
    state: HoaFeesFilterState = HoaFeesFilterState(),
    provider: CommonFilterProvider? = null,
    onMenuItemSelected: (menuUpdate: HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
    onFilterToggled: (toggleUpdate: HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    // The value is read from state only on first composition; because of remember, later changes
    // to isInitiallyCollapsed do not reset it while this composable stays in composition.
    val isContentEnabled = remember { mutableStateOf(state.isInitiallyCollapsed) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Arguments are positional: the current flag, a lambda that clears it, a lambda that sets
        // it, two nulls, spacing, and a label string, with the trailing lambda supplying the
        // content.
        provider?.BuildShowHideFilterContent(
            isContentEnabled.value,
            {
                isContentEnabled.value = false
            },
            {
                isContentEnabled.value = true
            },
            null,
            null,
            Constellation.size.spacing.default,
            "HoaFeesFilters - ShowMoreText"
        ) {
            CollapsedHoaFeesContent(
                state = state,
                provider = provider,
                onMenuItemSelected = onMenuItemSelected,
                onFilterToggled = onFilterToggled
            )
        }
    }
}

@Composable
fun CollapsedHoaFeesContent(
    state: HoaFeesFilterState,
    provider: CommonFilterProvider?,
    modifier: Modifier = Modifier,
    onMenuItemSelected: (menuUpdate: HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit,
    onFilterToggled: (toggleUpdate: HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit
) {
    val paddingStart = Constellation.size.spacing.default
    val headerText = stringResource(id = R.string.homes_filter_hoa_fees_sentence_case)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        provider?.apply {
            // The options are built from HoaFeeValue.entries in declaration order, so the selected
            // index and the index sent in MaxHoaFees are positions in that list; picking the third
            // option sends MaxHoaFees(2).
            BuildDropdownSpinner(
                values = HoaFeeValue.entries.map { hoaFeeValue ->
                    stringResource(id = hoaFeeValue.descriptionId)
                },
                modifier = Modifier.padding(horizontal = paddingStart),
                label = if (!state.showInBottomSheet) { headerText } else null,
                helperText = stringResource(id = ForSaleR.string.home_filter_hoa_fee_constellation_hint),
                selectedIndex = state.selectedIndex,
                onMenuUpdated = remember(onMenuItemSelected){
                    { index ->
                        onMenuItemSelected(MaxHoaFees(index))
                    }
                }
            )

        }

        // Index 0 is the first HoaFeeValue entry. Any other choice shows the include checkbox;
        // with index 0 the checkbox is left out and a spacer of the default spacing is drawn
        // instead.
        if (state.selectedIndex != 0) {
            if (provider != null) {
                provider.BuildCheckboxFilter(
                    item = CheckboxFilterItem(
                        text = stringResource(id = ForSaleR.string.home_filter_include_homes_with_incomplete_data),
                        checked = state.isIncludeNoHoaFeesChecked,
                        onCheckboxToggled = remember(onFilterToggled){
                            { isChecked ->
                                onFilterToggled(IncludeNoHoaFees(isChecked))
                            }
                        }
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        } else {
            Spacer(Modifier.height(paddingStart))
        }
    }
}
