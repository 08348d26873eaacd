/*
 * Keeps the similar-homes bottom sheet's content in a read-only StateFlow, seeded with the
 * constructor's state. updateList replaces that value so that collectors receive the new state.
 */
package com.galvedex.android.re.ui.homesmapscreen.viewmodel

import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SeeSimilarCollectionViewModel(
    state: SeeSimilarContentState,
    var eventHandler: ((event: PropertyCardCollectionUiEvent) -> Unit)?,
    callback: (() -> Unit)?
) : BottomSheetViewModel(state, callback, true)
{
    private val _seeSimilarHomesState = MutableStateFlow(state)

    val seeSimilarHomesState: StateFlow<SeeSimilarContentState> = _seeSimilarHomesState.asStateFlow()

    fun updateList(state: SeeSimilarContentState){
        // StateFlow does not emit again when the new state equals the current one.
        this._seeSimilarHomesState.value = state
    }
}
