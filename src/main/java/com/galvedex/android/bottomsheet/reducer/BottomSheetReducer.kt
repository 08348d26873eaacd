package com.galvedex.android.bottomsheet.reducer

import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.BottomSheetState
import com.galvedex.android.bottomsheet.core.InteractionState
import com.galvedex.android.bottomsheet.policy.AutoHidePolicy
import com.galvedex.android.bottomsheet.slots.BodySlot
import com.galvedex.android.bottomsheet.slots.BottomSheetSlots

/**
 * The sheet's state machine: the state that follows [state] after [event].
 *
 * A dismiss hides a visible sheet; a hide hides any state; a result hides the sheet when its
 * auto-hide policy (the event's override first, then the slot sheet's own) says so. A selection
 * change picks the value (a single-choice selection keeps only it; a multiple one toggles it), and
 * a form change sets the field's value, in the visible sheet's interaction state.
 */
class BottomSheetReducer {
    fun reduce(state: BottomSheetState, event: BottomSheetEvent): BottomSheetState = when (event) {
        BottomSheetEvent.Dismissed ->
            if (state is BottomSheetState.Visible<*>) BottomSheetState.Hidden else state
        BottomSheetEvent.Hide -> BottomSheetState.Hidden
        is BottomSheetEvent.Result -> {
            val config = (state as? BottomSheetState.Visible<*>)?.config as? BottomSheetSlots
            when (event.autoHideOverride ?: config?.autoHidePolicy ?: AutoHidePolicy.AUTO) {
                AutoHidePolicy.AUTO -> BottomSheetState.Hidden
            }
        }
        is BottomSheetEvent.SelectionChanged -> {
            val visible = state as? BottomSheetState.Visible<*>
            val selection = visible?.interactionState as? InteractionState.SelectionState
            val body = (visible?.config as? BottomSheetSlots)?.body as? BodySlot.Selection
            if (visible == null || selection == null || body == null) {
                state
            } else {
                val selected = when {
                    !body.config.multiSelect -> setOf(event.value)
                    event.value in selection.selected -> selection.selected - event.value
                    else -> selection.selected + event.value
                }
                BottomSheetState.Visible(visible.config, InteractionState.SelectionState(selected))
            }
        }
        is BottomSheetEvent.FormFieldChanged -> {
            val visible = state as? BottomSheetState.Visible<*>
            val form = visible?.interactionState as? InteractionState.FormState
            if (visible == null || form == null) {
                state
            } else {
                BottomSheetState.Visible(visible.config, InteractionState.FormState(form.values + (event.key to event.value)))
            }
        }
    }
}
