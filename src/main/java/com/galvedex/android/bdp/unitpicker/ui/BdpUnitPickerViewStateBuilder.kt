/*
 * Suspending step that folds a BdpUnitPickerResult into the current view state, returning the next
 * state.
 */
package com.galvedex.android.bdp.unitpicker.ui

interface BdpUnitPickerViewStateBuilder {
    suspend fun update(
        currentState: BdpUnitPickerViewState,
        result: BdpUnitPickerResult
    ): BdpUnitPickerViewState
}
