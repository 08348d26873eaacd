/*
 * Renders the basement section of the for-sale filters: a "must have basement" checkbox, then a
 * list of finished and unfinished basement-type checkboxes. Checked values come from
 * BasementFiltersState, and each checkbox reports its new value to onToggle as its own
 * HomesFilterToggleUpdate subtype. The only state held here is whether the type list is shown.
 * Every element is drawn through provider, so a null provider leaves an empty Column.
 */
package com.galvedex.android.home.search.filter.forsale.ui.basement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.BasementFiltersState
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem

@Composable
fun BasementFilters(
    modifier: Modifier = Modifier,
    state: BasementFiltersState = BasementFiltersState(),
    provider: CommonFilterProvider? = null,
    expanded: Boolean = true,
    onToggle: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}
) {
    // Seeded from expanded only on first composition, because remember has no key, so later
    // changes to expanded do not reset it. It is read only when the section is not in a bottom
    // sheet.
    val showMore = remember { mutableStateOf(expanded) }

    // Remembering the callback keyed on onToggle keeps the same lambda across recompositions and
    // rebuilds it only when a different onToggle is passed.
    val finishedBasement = CheckboxFilterItem(
        stringResource(id = R.string.home_filter_finished_basement),
        state.isFinishedChecked,
        onCheckboxToggled = remember(onToggle) { { onToggle(HomesFilterUpdate.HomesFilterToggleUpdate.FinishedBasements(it)) } }
    )
    val unFinishedBasement = CheckboxFilterItem(
        stringResource(id = R.string.home_filter_unfinished_basement),
        state.isUnfinishedChecked,
        onCheckboxToggled = remember(onToggle) { { onToggle(HomesFilterUpdate.HomesFilterToggleUpdate.UnfinishedBasements(it)) } }
    )

    // List order is display order, so finished appears above unfinished.
    val basementTypes = listOf(
        finishedBasement,
        unFinishedBasement
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val basement = CheckboxFilterItem(
            stringResource(id = R.string.home_filter_basement_text),
            state.isBasementChecked,
            onCheckboxToggled = remember(onToggle) { { onToggle(HomesFilterUpdate.HomesFilterToggleUpdate.MustHaveBasement(it)) } }
        )
        // The safe call skips drawing when no provider is given, and onToggle then never fires.
        provider?.BuildCheckboxFilter(
            item = basement,
            modifier = Modifier.fillMaxWidth()
        )
        // In a bottom sheet the type list is always visible; otherwise it sits behind a show/hide
        // control that starts collapsed when expanded is false.
        if (state.showInBottomSheet) {
            provider?.BuildCheckboxFilterList(
                title = stringResource(id = R.string.home_filter_basement_types_text),
                items = basementTypes,
                modifier = Modifier.padding(top = Constellation.size.spacing.default)
            )
        } else {
            // collapsed is the inverse of showMore, and the two callbacks set showMore directly.
            // Expanding makes collapsed false on the next recomposition.
            provider?.BuildShowHideFilterContent(
                collapsed = !showMore.value,
                onExpanded = remember { { showMore.value = true } },
                onContracted = remember { { showMore.value = false } },
                null,
                null,
                paddingTop = Constellation.size.spacing.default,
                testTag = "BasementFilters - ShowMoreText",
                content = {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // No safe call is needed here because this lambda is only built after
                        // provider was found non-null, and provider is a stable parameter.
                        provider.BuildCheckboxFilterList(
                            title = stringResource(id = R.string.home_filter_basement_types_text),
                            items = basementTypes,
                            modifier = Modifier.padding(top = Constellation.size.spacing.default)
                        )
                    }
                }
            )
        }
    }
}
