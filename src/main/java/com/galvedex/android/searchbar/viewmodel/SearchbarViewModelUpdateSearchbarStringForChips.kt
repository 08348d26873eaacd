/*
 * Joins the labels of the given chips with the localized region delimiter and emits the joined
 * text as a new searchbar state, launched in the view model's coroutine scope.
 */
package com.galvedex.android.searchbar.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvedex.android.searchbar.impl.R
import com.galvedex.android.searchbar.ui.state.SrpSearchbarState
import com.galvedex.android.ui.controls.chipgroup.ChipData
import kotlinx.coroutines.launch

private fun SearchbarViewModel.updateSearchbarStringForChips(chips: List<ChipData>) = viewModelScope.launch {
    val labelString = chips.filterNotNull().joinToString(separator = stringProvider.getString(R.string.search_bar_region_delimeter)) { it.label }
    _srpSearchbarState.emit(SrpSearchbarState(labelString))
}
