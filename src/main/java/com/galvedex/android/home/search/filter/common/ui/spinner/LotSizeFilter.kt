/*
 * Shows a lot size range dropdown. Its choices are the localized descriptions of every
 * LotSizeValue, placed by the state's min and max indices, and each range change goes to onUpdate
 * as a LotSize range update.
 */
package com.galvedex.android.home.search.filter.common.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.RangeFilterState
import com.galvedex.android.home.search.filter.values.LotSizeValue

/**
 * A Lot size dropdown range selector.
 */
@Composable
public fun LotSizeFilter(
    modifier: Modifier = Modifier,
    state: RangeFilterState = RangeFilterState(),
    onUpdate: (HomesFilterUpdate.HomesFilterRangeUpdate) -> Unit = {},
) {
    // The list follows LotSizeValue declaration order, so an index refers to the entry at that
    // position; the min and max dropdowns share this one list.
    val options = LotSizeValue.entries.map { stringResource(it.descriptionId) }
    val lotSizeText = stringResource(id = R.string.homes_filter_lot_size_text)
    // This is null in bottom sheet mode, so the box gets no label there.
    val boxTitle = if (state.showInBottomSheet) null else lotSizeText
    // The callback is remembered with onUpdate as its key, so recompositions reuse one lambda
    // until onUpdate changes.
    RangeDropdownSpinner(
        minValues = options,
        maxValues = options,
        modifier = modifier,
        minIndex = state.minIndex,
        maxIndex = state.maxIndex,
        label = boxTitle,
        onSelect = remember(onUpdate) {
            { trigger: Int, minValue: Boolean -> onUpdate(HomesFilterUpdate.HomesFilterRangeUpdate.LotSize(trigger, minValue)) }
        },
    )
}
