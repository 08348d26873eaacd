/*
 * Closed set of unit picker results: initial state, a chip toggle by index, a chosen listing type,
 * and a sort change with its header and direction.
 */
package com.galvedex.android.bdp.unitpicker.ui

import com.galvedex.android.bdp.events.UnitPickerSortHeader

sealed class BdpUnitPickerResult {
    data class Init(val initialState: BdpUnitPickerState) : BdpUnitPickerResult()
    data class ToggleChip(val index: Int) : BdpUnitPickerResult()
    data class ListingTypeSelected(val listingType: String) : BdpUnitPickerResult()
    data class SortChanged(val header: UnitPickerSortHeader, val isAscending: Boolean) : BdpUnitPickerResult()
}
