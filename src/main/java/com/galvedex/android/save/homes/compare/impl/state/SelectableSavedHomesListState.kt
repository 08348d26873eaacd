/*
 * Holds the compare dialog's list state, which starts as Loading with no selected homes and no
 * error.
 */
package com.galvedex.android.save.homes.compare.impl.state

import androidx.compose.runtime.Immutable

@Immutable
data class SelectableSavedHomesListState(
    val content: SavedHomesContentState = SavedHomesContentState.Loading,
    val selectedHomes: List<SelectableSavedHomeState> = emptyList(),
    val error: CompareDialogErrorState? = null,
)
