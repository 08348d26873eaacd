/*
 * Adapts reducer prompt action states into the two-valued UI state by wrapping a downstream
 * collector. Each upstream value yields exactly one downstream emission, and emit suspends until
 * the downstream returns.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.presentation

import com.galvedex.android.messaging.modules.pushpermissionprompt.presentation.model.PushPermissionPromptUiState
import com.galvedex.android.messaging.modules.pushpermissionprompt.presentation.reducer.PushPermissionPromptReducer
import kotlinx.coroutines.flow.FlowCollector

/** Maps each prompt action state to [PushPermissionPromptUiState.Showing] when it is PromptVisible, otherwise to [PushPermissionPromptUiState.Hidden]. */
class PromptActionToUiStateCollector(
    private val downstream: FlowCollector<PushPermissionPromptUiState>,
) : FlowCollector<PushPermissionPromptReducer.PromptActionState> {
    override suspend fun emit(value: PushPermissionPromptReducer.PromptActionState) {
        // Every state other than PromptVisible, WaitingForTimer included, collapses to Hidden.
        // Repeated non-visible states therefore emit Hidden again with no deduplication.
        downstream.emit(
            if (value is PushPermissionPromptReducer.PromptActionState.PromptVisible)
                PushPermissionPromptUiState.Showing
            else
                PushPermissionPromptUiState.Hidden
        )
    }
}
