/*
 * Wraps a BdpUnitPickerState with the sort choice and chip selection, so copy(base = ...) replaces
 * the data and keeps these fields.
 */
package com.galvedex.android.bdp.unitpicker.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.events.UnitPickerSortHeader

@StabilityInferred(parameters = 0)
data class BdpUnitPickerViewState(
    // base state
    val base: BdpUnitPickerState,

    val selectedSortHeader: UnitPickerSortHeader? = null,
    val isSortAscending: Boolean = false,

    val selectedListingType: String? = null,
    val selectedChipIndexList: List<Int> = listOf(0),
    val currentCombinedChipState: BdpUnitChipDataState? = null,
    val currentCombinedIsRoom: Boolean = false
)
