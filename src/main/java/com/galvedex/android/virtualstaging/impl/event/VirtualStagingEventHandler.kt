package com.galvedex.android.virtualstaging.impl.event

import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState

/**
 * Folds one event into the current state of the virtual staging screen.
 */
interface VirtualStagingEventHandler {
    suspend fun handle(
        previousState: VirtualStagingViewModelState.Success,
        event: VirtualStagingEvent,
    ): EventHandlerResult
}
