/*
 * Shows a home-size range as paired minimum and maximum dropdowns built from HomeSizeValue. Each
 * pick goes to onUpdate as a HomeSize update holding the index and whether it came from the first
 * list.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.RangeFilterState
import com.galvedex.android.home.search.filter.values.HomeSizeValue

@Composable
fun HomeSizeFilter(
    modifier: Modifier = Modifier,
    state: RangeFilterState = RangeFilterState(),
    onUpdate: (HomesFilterUpdate.HomesFilterRangeUpdate) -> Unit = {},
) {
    // Labels are read in HomeSizeValue.entries order, so list position and entry ordinal match.
    val options = HomeSizeValue.entries.map { stringResource(id = it.descriptionId) }
    val titleText = stringResource(R.string.homes_filter_home_size_text)
    // The title is hidden when shown in a bottom sheet.
    val title = if (state.showInBottomSheet) {
        null
    } else {
        titleText
    }
    RangeDropdownSpinner(
        minValues = options,
        maxValues = options,
        modifier = modifier,
        minIndex = state.minIndex,
        maxIndex = state.maxIndex,
        label = title,
    ) { selected, isItem1 ->
        onUpdate(HomesFilterUpdate.HomesFilterRangeUpdate.HomeSize(selected, isItem1))
    }
}
