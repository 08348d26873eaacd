/*
 * Builds the basement part of the for-rent filters: a "must have basement" checkbox, then a list
 * of basement-type checkboxes for finished and unfinished basements. Everything is drawn through
 * the optional CommonFilterProvider, so when the provider is null nothing is rendered. The
 * checkboxes keep no checked state of their own. Each toggle sends a HomesFilterToggleUpdate
 * through onUiAction, and the new checked values come back in through BasementFiltersState. In a
 * bottom sheet the type list is always shown; elsewhere it sits in a show/hide block whose open
 * state is held here.
 */
package com.galvedex.android.home.search.filter.rentals.ui.basement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.BasementFiltersState
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R

@Composable
fun ForRentBasementFilters(
    modifier: Modifier = Modifier,
    defaultShowMore: Boolean = true,
    basementFiltersState: BasementFiltersState = BasementFiltersState(),
    commonFilterProvider: CommonFilterProvider? = null,
    onUiAction: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    // Set only from the first defaultShowMore value, because remember has no key, so later changes
    // to that parameter are ignored. Only the non-bottom-sheet branch reads it.
    var showMore by remember { mutableStateOf(defaultShowMore) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds one item, whose checked value mirrors isBasementChecked. Ticking it sends
        // MustHaveBasement(true), and unticking it sends MustHaveBasement(false).
        val mustHaveOpenHouseFilters = listOf(
            CheckboxFilterItem(
                text = stringResource(R.string.home_filter_must_have_basement_text),
                checked = basementFiltersState.isBasementChecked,
                onCheckboxToggled = { isChecked ->
                    onUiAction(HomesFilterUpdate.HomesFilterToggleUpdate.MustHaveBasement(isChecked))
                },
            ),
        )
        val customProvider = commonFilterProvider
        // This null check only guards the must-have list; the later sections use safe calls, so
        // with a null provider the whole column is empty.
        if (null != customProvider) {
            val basementLabel =
                stringResource(com.galvedex.android.home.search.filter.common.R.string.home_filter_basement_text)
            customProvider.BuildCheckboxFilterList(
                title = if (basementFiltersState.showInBottomSheet) {
                    null
                } else {
                    basementLabel
                },
                items = mustHaveOpenHouseFilters,
                modifier = Modifier,
                false,
                false,
                true,
            )
        }
        // In the bottom sheet the type list is always visible, padded at the top by the default
        // spacing and drawn on the softest background colour.
        if (basementFiltersState.showInBottomSheet) {
            customProvider?.BuildCheckboxFilterList(
                title = stringResource(com.galvedex.android.home.search.filter.common.R.string.home_filter_basement_types_text),
                items = getBasementTypes(basementFiltersState, onUiAction),
                modifier = Modifier
                    .padding(
                        top = Constellation.size.spacing.default,
                    )
                    .background(
                        color = Constellation.color.bg.softest,
                    ),
                false,
                false,
                false,
            )
        } else {
            // Collapsed is the inverse of showMore: with defaultShowMore = false the types stay
            // hidden until onExpanded sets showMore to true. Inside this safe call's arguments
            // Kotlin treats customProvider as non-null, which is why the inner call needs no ?.
            customProvider?.BuildShowHideFilterContent(
                collapsed = !showMore,
                onExpanded = {
                    showMore = true
                },
                onContracted = {
                    showMore = false
                },
                null,
                null,
                testTag = "BasementFilters - ShowMoreText",
                paddingTop = Constellation.size.spacing.default,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    customProvider.BuildCheckboxFilterList(
                        title = stringResource(com.galvedex.android.home.search.filter.common.R.string.home_filter_basement_types_text),
                        items = getBasementTypes(basementFiltersState, onUiAction),
                        modifier = Modifier.padding(
                            top = Constellation.size.spacing.default,
                        ),
                        false,
                        false,
                        false,
                    )
                }
            }
        }
    }
}

@Composable
private fun getBasementTypes(
    basementFiltersState: BasementFiltersState,
    onUiAction: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit,
): List<CheckboxFilterItem> {
    // Finished comes first and unfinished second. Each item reports its own toggle, for example
    // FinishedBasements(true) when finished is ticked.
    val basementTypes = listOf(
        CheckboxFilterItem(
            text = stringResource(com.galvedex.android.home.search.filter.common.R.string.home_filter_finished_basement),
            checked = basementFiltersState.isFinishedChecked,
            onCheckboxToggled = { isChecked ->
                onUiAction(HomesFilterUpdate.HomesFilterToggleUpdate.FinishedBasements(isChecked))
            },
        ),
        CheckboxFilterItem(
            text = stringResource(com.galvedex.android.home.search.filter.common.R.string.home_filter_unfinished_basement),
            checked = basementFiltersState.isUnfinishedChecked,
            onCheckboxToggled = { isChecked ->
                onUiAction(HomesFilterUpdate.HomesFilterToggleUpdate.UnfinishedBasements(isChecked))
            },
        ),
    )
    return basementTypes
}
