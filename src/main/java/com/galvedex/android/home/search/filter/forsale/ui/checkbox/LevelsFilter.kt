/*
 * Shows a "levels" filter with a single checkbox for single-story homes, laid out in a row. The
 * checkbox list is drawn by the given provider. Each toggle goes to the caller as a SingleStory
 * update carrying the new checked value.
 */
package com.galvedex.android.home.search.filter.forsale.ui.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.ui.checkbox.state.LevelsFilterState

@Composable
fun LevelsFilter(
    modifier: Modifier = Modifier,
    state: LevelsFilterState = LevelsFilterState(),
    provider: CommonFilterProvider? = null,
    onUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {

    // The one item is rebuilt on each recomposition, and its checked value is read from state
    // rather than kept here. So a toggle only shows once the caller passes back a state that
    // reflects the SingleStory update.
    val items = listOf(
        CheckboxFilterItem(
            text = stringResource(R.string.homes_filter_levels_single_story),
            checked = state.isSingleStoryChecked,
            onCheckboxToggled = { isChecked ->
                onUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.SingleStory(isChecked))
            }
        ),
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With a null provider nothing is drawn and the Row stays empty. The caller's modifier
        // applies only to the Row, while the list gets a plain Modifier.
        provider?.BuildCheckboxFilterList(
            stringResource(R.string.homes_filter_levels_text),
            items,
            Modifier,
            false,
            false,
            true,
        )
    }
}
