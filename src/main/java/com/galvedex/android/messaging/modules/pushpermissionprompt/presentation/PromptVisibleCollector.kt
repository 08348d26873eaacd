/*
 * Turns each reducer prompt action state into a Boolean visibility flag and forwards it to the
 * wrapped collector, one emission per state.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.presentation

import com.galvedex.android.messaging.modules.pushpermissionprompt.presentation.reducer.PushPermissionPromptReducer
import kotlinx.coroutines.flow.FlowCollector

/** Emits, for each state, whether it is [PushPermissionPromptReducer.PromptActionState.PromptVisible]. */
class PromptVisibleCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PushPermissionPromptReducer.PromptActionState> {
    override suspend fun emit(value: PushPermissionPromptReducer.PromptActionState) {
        // Consecutive non-visible states each send false, and nothing is suppressed here.
        downstream.emit(value is PushPermissionPromptReducer.PromptActionState.PromptVisible)
    }
}
