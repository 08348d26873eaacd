package com.galvedex.android.bottomsheet.reducer

import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.BottomSheetState
import com.galvedex.android.bottomsheet.policy.AutoHidePolicy
import com.galvedex.android.bottomsheet.slots.BottomSheetSlots

/**
 * The sheet's state machine: the state that follows [state] after [event].
 *
 * A dismiss hides a visible sheet; a hide hides any state; a result hides the sheet when its
 * auto-hide policy (the event's override first, then the slot sheet's own) says so.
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
    }
}
