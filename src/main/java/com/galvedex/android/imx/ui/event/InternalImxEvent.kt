/*
 * Declares the viewer's UI events as immutable data classes and objects, each carrying only what
 * handling it needs: ids, zoom states, angles, download results or nested events. Value equality
 * lets events be compared and grouped, as CompositeEvent does.
 */
package com.galvedex.android.imx.ui.event

import android.graphics.Bitmap
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.MediaId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.animation.time.LongAverage
import com.galvedex.android.imx.gaussiansplat.ui.UfoInteractionState
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.panorama.viewer.ui.PanningState
import com.galvedex.android.imx.ui.components.MapDotType
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.AgentProfileState
import com.galvedex.android.imx.ui.state.FloorPlanToggleState
import com.galvedex.android.imx.ui.state.MediaAttributionType
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.ui.state.PeopleProfileState
import com.galvedex.android.imx.ui.state.RoomPickerRoomState
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.zoomable.ZoomState

/**
 * Events raised inside the viewer's UI; ImxEventProcessor turns each into actions, analytics and
 * events for the host app.
 */
sealed interface InternalImxEvent {
    data class OnSelectTab(val tabType: TabType) : InternalImxEvent
    data class OnSelectPhoto(val reference: PhotoReference) : InternalImxEvent
    data class OnSelectRoom(val roomState: RoomPickerRoomState?) : InternalImxEvent
    data class OnSelectFloor(val id: FloorId) : InternalImxEvent
    /**
     * source records whether the floor plan screen or the bottom sheet raised it, so the same
     * selection can be told apart by where it came from.
     */
    data class OnSelectFloorPlan(val id: FloorId, val source: FloorPlanEventSource) : InternalImxEvent
    data class OnFloorPlanSwiped(val id: FloorId, val source: FloorPlanEventSource) : InternalImxEvent
    data class OnPhotoZoomChanged(val zoomState: ZoomState) : InternalImxEvent
    data object OnHighResToggleClicked : InternalImxEvent
    /**
     * isExpanding is true when the attribution opens and false when it closes, matching the expand
     * or collapse tag of OnHighResPhotographerAttributionClicked.
     */
    data class OnHighResPhotographerClicked(val isExpanding: Boolean) : InternalImxEvent
    data object OnHighResPhotographerViewed : InternalImxEvent
    data class OnHighResPhotographerProfileClicked(val url: String?) : InternalImxEvent
    data object OnFloorPickerPillClicked : InternalImxEvent
    data object OnFloorPickerMenuDismissed : InternalImxEvent
    data object OnFloorPlanTabDisclaimerClicked : InternalImxEvent
    data object OnCloseClicked : InternalImxEvent
    data class OnHomeSaveChanged(val isSaved: Boolean) : InternalImxEvent
    data class OnAvatarClicked(val launchType: PeopleProfileState.LaunchType) : InternalImxEvent
    data class OnProfileClicked(val url: String) : InternalImxEvent
    data object OnProfileBottomSheetDismissed : InternalImxEvent
    data class OnContactAgentClicked(val agentProfileState: AgentProfileState) : InternalImxEvent
    data class OnMediaAttributionClicked(val mediaAttributionType: MediaAttributionType) : InternalImxEvent
    data class OnFloorPlanMapDotsToggleClicked(val mapDotType: MapDotType, val toggleState: FloorPlanToggleState) : InternalImxEvent
    data class OnSelectPano(val id: PanoramaId) : InternalImxEvent
    /**
     * Both the angle and the panning state are nullable, so an angle change may arrive with either
     * part missing.
     */
    data class OnAngleChanged(val angle: PanoRelativeAngle?, val panningState: PanningState?) : InternalImxEvent
    /**
     * Started and Active both count as active under isActive(); None and Finished do not.
     */
    data class OnPanningStateChanged(val panningState: PanningState) : InternalImxEvent
    data class OnPanoDestinationClicked(val destinationId: PanoramaId) : InternalImxEvent
    data class OnPanoClickAnywhereNavigation(val destinationId: PanoramaId) : InternalImxEvent
    data object OnRoomPickerPillClicked : InternalImxEvent
    data object OnRoomPickerMenuDismissed : InternalImxEvent
    data class OnMapDotClicked(val destinationId: MediaId) : InternalImxEvent
    data class OnFloorPlanZoomChanged(val zoomState: ZoomState) : InternalImxEvent
    data class OnFloorPlanBottomSheetExpansionChanged(val isExpanding: Boolean) : InternalImxEvent
    data class OnTelemetryEvent(val event: ImxTelemetryEvent) : InternalImxEvent
    /**
     * Groups several events into one; the list keeps their order and, as the type allows, may be
     * empty or hold further composites.
     */
    data class CompositeEvent(val events: List<InternalImxEvent>) : InternalImxEvent
    /**
     * The three download events carry the same MediaState of the pano, so the start, the
     * completion with its decoded Bitmap, and the failure can be matched to one pano.
     */
    data class OnPanoDownloadBegin(val pano: MediaState<PanoramaId>) : InternalImxEvent
    data class OnPanoDownloadComplete(val pano: MediaState<PanoramaId>, val bitmap: Bitmap) : InternalImxEvent
    data class OnPanoDownloadFailed(val pano: MediaState<PanoramaId>) : InternalImxEvent
    data object OnDownloadUfoSplat : InternalImxEvent
    /**
     * Separate from OnDownloadUfoSplat so a retry can be told apart; DownloadUfoSplatProcessor
     * builds a new downloader with a fresh temp file each time it runs.
     */
    data object OnRetryDownloadUfoSplat : InternalImxEvent
    data class OnUfoSessionEnd(val frameTimesNs: LongAverage) : InternalImxEvent
    data object OnUfoLoaded : InternalImxEvent
    /**
     * Camera moves in the UFO view: Rotate turns by a yaw delta in Degrees, and Distance moves
     * closer when isCloser is true and farther otherwise, by deltaRatio.
     */
    sealed interface OnUfoCameraMove : InternalImxEvent {
        data class Rotate(val deltaYaw: Degrees) : OnUfoCameraMove
        data class Distance(val isCloser: Boolean, val deltaRatio: Float) : OnUfoCameraMove
    }
    /**
     * UfoInteractionStateProcessor marks the UFO screen as immersed only when this state is
     * Active.
     */
    data class OnUfoInteractionStateChange(val interactionState: UfoInteractionState) : InternalImxEvent
}
