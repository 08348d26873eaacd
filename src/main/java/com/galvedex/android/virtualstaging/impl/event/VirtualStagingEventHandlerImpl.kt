/*
 * Routes each incoming event to the sub-handler for its family (photo state, dialog state or
 * staging) and returns that handler's result. Events of any other kind yield
 * EventHandlerResult.NoOp.
 */
package com.galvedex.android.virtualstaging.impl.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState
import javax.inject.Inject

/**
 * Anvil binds this class as the VirtualStagingEventHandler in AppScope.
 */
@ContributesBinding(AppScope::class)
internal class VirtualStagingEventHandlerImpl @Inject constructor(
    private val photoStateEventHandler: PhotoStateEventHandler,
    private val dialogStateEventHandler: DialogStateEventHandler,
    private val stagingEventHandler: StagingEventHandler,
) : VirtualStagingEventHandler {

    override suspend fun handle(
        previousState: VirtualStagingViewModelState.Success,
        event: VirtualStagingEvent,
    ): EventHandlerResult {
        // Branches are tested in order, so an event implementing several family interfaces goes to
        // the first match.
        return when (event) {
            is PhotoStateEvent -> photoStateEventHandler.handle(previousState, event)
            is DialogStateEvent -> dialogStateEventHandler.handle(previousState, event)
            is StagingEvent -> stagingEventHandler.handle(previousState, event)
            else -> EventHandlerResult.NoOp
        }
    }
}
