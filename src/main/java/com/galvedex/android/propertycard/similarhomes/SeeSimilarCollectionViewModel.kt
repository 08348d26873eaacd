/*
 * Holds the see-similar bottom sheet's content as a StateFlow that updateList replaces wholesale,
 * and passes the callback with true to BottomSheetViewModel.
 */
package com.galvedex.android.propertycard.similarhomes

import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SeeSimilarCollectionViewModel(
    state: SeeSimilarContentState,
    var eventHandler: ((PropertyCardCollectionUiEvent) -> Unit)?,
    callback: (() -> Unit)?,
) : BottomSheetViewModel(state, callback, true) {

    /**
     * Seeded with the constructor state, so collectors get content at once.
     */
    private val _seeSimilarHomesState = MutableStateFlow(state)

    val seeSimilarHomesState = _seeSimilarHomesState.asStateFlow()

    fun updateList(state: SeeSimilarContentState) {
        _seeSimilarHomesState.value = state
    }

    /**
     * Dismisses the sheet the way its close action does: the content is marked dismissed and the
     * callback runs.
     */
    fun closeSeeSimilarBottomSheet() {
        val current = _seeSimilarHomesState.value
        // Only SeeSimilarHomes is copied as dismissed; Loading and other states stay unchanged,
        // but the callback still runs for them.
        if (current is SeeSimilarContentState.SeeSimilarHomes) {
            _seeSimilarHomesState.value = current.copy(isDismissed = true)
        }
        callback?.invoke()
    }
}
