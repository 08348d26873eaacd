package com.galvedex.android.virtualstaging.impl.event

import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState
import kotlinx.coroutines.flow.Flow

/**
 * What handling one event gives: no change, a new state, or a new state plus events that follow
 * from work still running.
 */
sealed interface EventHandlerResult {
    data object NoOp : EventHandlerResult

    data class Success(
        val viewModelState: VirtualStagingViewModelState.Success,
    ) : EventHandlerResult

    data class Processing(
        val viewModelState: VirtualStagingViewModelState.Success,
        val followUpEventFlow: Flow<VirtualStagingEvent>,
    ) : EventHandlerResult
}
