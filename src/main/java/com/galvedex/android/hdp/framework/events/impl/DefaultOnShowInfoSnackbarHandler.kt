/*
 * Turns an OnShowInfoSnackbar user event into an info snackbar state queued on the shared
 * view-model event use case. It is bound into a set of user event handlers, so it may receive any
 * HdpUserEvent and acts only on this one type.
 */
package com.galvedex.android.hdp.framework.events.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.events.OnShowInfoSnackbar
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import javax.inject.Inject

/**
 * Default handler for [OnShowInfoSnackbar]
 */
@StabilityInferred(parameters = 0)
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnShowInfoSnackbarHandler @Inject constructor(
  private val hdpViewModelEventUseCase: HdpViewModelEventUseCase
) : DefaultHdpUserEventHandler {

    /**
     * The safe cast makes this a no-op for every other event type, so callers can pass each event
     * to all handlers.
     */
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnShowInfoSnackbar)?.let {
            // The state mirrors the error handler's except for the INFO type, so only the styling
            // differs for the same resource id.
            hdpViewModelEventUseCase.addSnackbarEventState(
                HdpSnackbarEventState(HdpSnackbarMessageType.StringResMessage(it.messageResId), snackbarType = SnackbarType.INFO)
            )
        }
    }
}
