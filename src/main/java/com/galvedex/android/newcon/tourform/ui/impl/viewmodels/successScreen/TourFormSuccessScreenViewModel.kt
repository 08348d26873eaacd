/*
 * Exposes the success screen's UI state as a read-only StateFlow, backed by a private
 * MutableStateFlow that starts at a default-constructed TourFormSuccessScreenUiState.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodels.successScreen

import androidx.lifecycle.ViewModel
import com.galvedex.android.newcon.tourform.ui.impl.builders.successScreen.TourFormSuccessScreenUiStateBuilder
import com.galvedex.android.newcon.tourform.ui.impl.states.TourFormSuccessScreenUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class TourFormSuccessScreenViewModel(
    private val tourFormSuccessScreenUiStateBuilder: TourFormSuccessScreenUiStateBuilder,
) : ViewModel() {
    private val _state = MutableStateFlow(TourFormSuccessScreenUiState())
    /**
     * The public type has no setter, so only this class can write new states.
     */
    val state: StateFlow<TourFormSuccessScreenUiState> = _state
}
