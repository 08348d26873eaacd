/*
 * Shows a bedrooms range as two dropdowns, a minimum and a maximum, that share one option list.
 * Each change goes to onUpdate as a BedroomsRange update carrying the selected index and whether
 * the first list changed.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.RangeFilterState
import com.galvedex.android.home.search.filter.values.BedroomsValue

@Composable
fun BedroomsRangeFilter(
    modifier: Modifier = Modifier,
    state: RangeFilterState = RangeFilterState(),
    onUpdate: (HomesFilterUpdate.HomesFilterRangeUpdate) -> Unit = {},
) {
    // Options follow the order of BedroomsValue.entries, so an index picked in either list is that
    // entry's ordinal.
    val options = BedroomsValue.entries.map { stringResource(id = it.descriptionId) }
    val titleText = stringResource(R.string.home_filter_bedrooms_text)
    val title = if (state.showInBottomSheet) {
        null
    } else {
        titleText
    }
    // The same list is passed twice, so minIndex and maxIndex both index into it.
    RangeDropdownSpinner(
        minValues = options,
        maxValues = options,
        modifier = modifier,
        minIndex = state.minIndex,
        maxIndex = state.maxIndex,
        label = title,
    ) { selected, isItem1 ->
        onUpdate(HomesFilterUpdate.HomesFilterRangeUpdate.BedroomsRange(selected, isItem1))
    }
}
