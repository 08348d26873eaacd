/*
 * Turns each reducer prompt action state into a Boolean that is true only for WaitingForTimer,
 * forwarding one value per state to the wrapped collector.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.presentation

import com.galvedex.android.messaging.modules.pushpermissionprompt.presentation.reducer.PushPermissionPromptReducer
import kotlinx.coroutines.flow.FlowCollector

/** Emits, for each state, whether it is [PushPermissionPromptReducer.PromptActionState.WaitingForTimer]. */
class WaitingForTimerCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PushPermissionPromptReducer.PromptActionState> {
    override suspend fun emit(value: PushPermissionPromptReducer.PromptActionState) {
        // Any other state, PromptVisible included, yields false.
        downstream.emit(value is PushPermissionPromptReducer.PromptActionState.WaitingForTimer)
    }
}
