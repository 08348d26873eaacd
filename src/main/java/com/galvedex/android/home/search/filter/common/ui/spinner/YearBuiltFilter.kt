/*
 * Shows a year-built range picker as a dropdown spinner. The same list of descriptions serves as
 * both the minimum and maximum options, and each pick is sent to the caller as a range update
 * holding the chosen index and which end of the range changed. The state supplies both selected
 * indices and whether a title is shown.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate.HomesFilterRangeUpdate
import com.galvedex.android.home.search.filter.common.state.RangeFilterState
import com.galvedex.android.home.search.filter.values.YearBuiltValue

@Composable
fun YearBuiltFilter(
    modifier: Modifier = Modifier,
    state: RangeFilterState = RangeFilterState(),
    onUpdate: (HomesFilterRangeUpdate) -> Unit = {}
) {
    val values = YearBuiltValue(LocalContext.current).descriptions
    val yearBuiltText = stringResource(R.string.homes_filter_year_built_text)
    // The list is passed twice, so the indices in the state and in updates refer to positions in
    // this one list for both ends.
    RangeDropdownSpinner(
        values,
        values,
        modifier,
        minIndex = state.minIndex,
        maxIndex = state.maxIndex,
        label =
            if (state.showInBottomSheet) {
                // No title is passed when the filter sits in a bottom sheet. Otherwise the
                // year-built text labels the spinner.
                null
            } else {
                yearBuiltText
            },
        onSelect = { index, isMin ->
            onUpdate(HomesFilterRangeUpdate.YearBuilt(index, isMin))
        }
    )
}
