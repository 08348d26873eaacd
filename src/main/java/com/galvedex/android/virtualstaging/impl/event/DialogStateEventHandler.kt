/*
 * Handles dialog lifecycle events for the virtual staging Success state and reports them without
 * changing state. A display event goes only to telemetry. A dismissal reads the pager's photo
 * states to choose which analytics close event to fire. handle returns NoOp in every case.
 */
package com.galvedex.android.virtualstaging.impl.event

import com.galvedex.android.virtualstaging.impl.analytics.VsxAnalyticsEventDelegator
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState
import com.galvedex.android.virtualstaging.impl.telemetry.VsxTelemetryEventHandler
import javax.inject.Inject

internal class DialogStateEventHandler @Inject constructor(
    private val telemetryHandler: VsxTelemetryEventHandler,
    private val analyticsEventDelegator: VsxAnalyticsEventDelegator
) {
    internal fun handle(
        state: VirtualStagingViewModelState.Success,
        event: DialogStateEvent
    ): EventHandlerResult {
        when (event) {
            DialogStateEvent.OnDisplayed -> {
                telemetryHandler.trackDialogDisplayed()
            }

            DialogStateEvent.OnDismissed -> {
                val virtualStagingPhotoStates = state.pagerState.virtualStagingPhotoStates
                val photoLoadingInProgress = virtualStagingPhotoStates.filterIsInstance<VirtualStagingPhotoState.LoadingPhotoState>().firstOrNull()
                // getOrNull gives null when selectedIndex is outside the list, such as on an empty
                // pager, so the lookup does not throw.
                val selectedPhotoState = virtualStagingPhotoStates.getOrNull(state.pagerState.selectedIndex)
                val selectedPhotoVsaiRoomTypeTxt = selectedPhotoState?.id?.let {
                    state.getVsaiRoomTypeForId(it)
                }
                // The loading event needs both a loading photo and a room type for the selected
                // photo. If either is missing, the dismissal counts as closed after load. It
                // reports the first loading photo's id, not the selected one. For example, photo 2
                // loading while photo 0 is selected and typed reports photo 2's id.
                if (photoLoadingInProgress != null && selectedPhotoVsaiRoomTypeTxt != null) {
                    analyticsEventDelegator.onDialogClosedWhileLoadingPhoto(photoLoadingInProgress.id)
                } else {
                    // The id may be null when nothing is selected.
                    analyticsEventDelegator.onDialogClosedAfterPhotoLoaded(selectedPhotoState?.id)
                }
            }
        }

        return EventHandlerResult.NoOp
    }
}
