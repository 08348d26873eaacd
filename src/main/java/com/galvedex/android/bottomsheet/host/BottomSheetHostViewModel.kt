package com.galvedex.android.bottomsheet.host

import androidx.lifecycle.ViewModel
import com.galvedex.android.bottomsheet.core.BottomSheetConfig
import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.BottomSheetState
import com.galvedex.android.bottomsheet.core.InteractionState
import com.galvedex.android.bottomsheet.reducer.BottomSheetReducer
import com.galvedex.android.bottomsheet.slots.BodySlot
import com.galvedex.android.bottomsheet.slots.BottomSheetSlots
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The sheet [BottomSheetHost] shows. [show] puts up a sheet with an empty selection or form for
 * its body; each event the sheet reports moves the state on through [reducer].
 */
class BottomSheetHostViewModel(
    private val reducer: BottomSheetReducer = BottomSheetReducer(),
) : ViewModel() {
    private val state = MutableStateFlow<BottomSheetState>(BottomSheetState.Hidden)

    val stateHolder = BottomSheetHostStateHolder(
        state = state.asStateFlow(),
        onEvent = ::onEvent,
    )

    fun show(config: BottomSheetConfig) {
        val interactionState = when ((config as? BottomSheetSlots)?.body) {
            is BodySlot.Selection -> InteractionState.SelectionState()
            is BodySlot.Form -> InteractionState.FormState()
            else -> InteractionState.None
        }
        state.value = BottomSheetState.Visible(config, interactionState)
    }

    private fun onEvent(event: BottomSheetEvent) {
        state.update { reducer.reduce(it, event) }
    }
}

/** The state the host renders and where it reports the sheet's events. */
data class BottomSheetHostStateHolder(
    val state: StateFlow<BottomSheetState>,
    val onEvent: (BottomSheetEvent) -> Unit,
)
