/*
 * Defines the closed set of actions a viewer UI can dispatch to change its state: tab, floor,
 * panorama, photo and room selection, zoom and panning updates, sheet visibility, saving the home,
 * panorama download progress and splat viewer interaction. Each action is an immutable value, so
 * two actions with equal payloads compare equal. Because the hierarchy is sealed, a Kotlin when
 * over ImxAction without an else branch stops compiling when a new subtype is added, until that
 * subtype is handled. Panorama download progress is reported through three actions keyed by the
 * same PanoramaId, and only the completed one carries a Bitmap.
 */
package com.galvedex.android.imx.ui.action

import android.graphics.Bitmap
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.gaussiansplat.ui.UfoInteractionState
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.panorama.viewer.ui.PanningState
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.FloorPlanToggleState
import com.galvedex.android.imx.ui.state.RoomPickerRoomState
import com.galvedex.android.zoomable.ZoomState

/**
 * Every action is either a CompositeAction or a SimpleAction. A composite holds only SimpleAction
 * values, so composites cannot nest. For example, CompositeAction(listOf(SelectFloorPlan(floor),
 * SelectPano(pano, allowSmoothTransition = false))) is valid, while a composite placed inside
 * another composite does not type-check. Nothing here rejects an empty list.
 */
sealed interface ImxAction {
    /**
     * Several simple actions dispatched together.
     */
    data class CompositeAction(
        val actions: List<SimpleAction>,
    ) : ImxAction

    /**
     * A single, non-composite action.
     */
    sealed interface SimpleAction : ImxAction {

        /**
         * The user switches tabs.
         */
        data class SelectTab(val tabType: TabType) : SimpleAction

        /**
         * Selects a floor from the floor plan sheet.
         */
        data class SelectFloorPlanOnSheet(val id: FloorId) : SimpleAction

        /**
         * Selects a floor plan.
         */
        data class SelectFloorPlan(val id: FloorId) : SimpleAction

        /**
         * Selects a panorama, optionally overriding the angle it starts at.
         */
        data class SelectPano(
            val id: PanoramaId,
            val allowSmoothTransition: Boolean,
            val overrideStartAngle: PanoRelativeAngle? = null,
        ) : SimpleAction

        /**
         * Selects a photo.
         */
        data class SelectPhoto(val reference: PhotoReference) : SimpleAction

        /**
         * The panning state of a 360 panorama has changed.
         */
        data class PanningStateChange(val panningState: PanningState) : SimpleAction

        /**
         * The user has zoomed or panned on a 2d photo (not on a panorama).
         */
        data class PhotoZoomChange(val zoomState: ZoomState) : SimpleAction

        /**
         * The user has zoomed or panned on the floor plan image.
         */
        data class FloorPlanZoomChange(val zoomState: ZoomState) : SimpleAction

        /**
         * The floor plan sheet has been expanded or collapsed.
         */
        data class FloorPlanSheetExpansionChange(val isExpanded: Boolean) : SimpleAction

        /**
         * Sets the panning angle of the panorama.
         */
        data class SetPanningAngle(val angle: PanoRelativeAngle?) : SimpleAction

        /**
         * The user has selected a room.
         */
        data class SelectRoom(val roomState: RoomPickerRoomState) : SimpleAction

        /**
         * The agent information sheet is shown or hidden.
         */
        data class AgentInformationSheetVisibilityChange(
            val show: Boolean,
        ) : SimpleAction

        /**
         * Carries the new FloorPlanToggleState itself rather than a Boolean, unlike
         * FloorPlanSheetExpansionChange, so the toggle can take any value that type defines.
         */
        data class FloorPlanToggleChange(
            val toggleState: FloorPlanToggleState,
        ) : SimpleAction

        /**
         * The user has saved or unsaved the home.
         */
        data class SaveHome(
            val isSaved: Boolean,
        ) : SimpleAction

        /**
         * The panorama download begins.
         */
        data class MarkPanoDownloading(
            val panoId: PanoramaId,
        ) : SimpleAction

        /**
         * The panorama download fails.
         */
        data class MarkPanoDownloadError(
            val panoId: PanoramaId,
        ) : SimpleAction

        /**
         * The panorama download completes.
         */
        data class MarkPanoDownloaded(
            val panoId: PanoramaId,
            val bitmap: Bitmap,
        ) : SimpleAction

        /**
         * Requests the download of the Ufo splat.
         */
        data object DownloadUfoSplat : SimpleAction

        /**
         * The interaction state of the Ufo splat viewer has changed.
         */
        data class UfoInteractionChange(
            val interactionState: UfoInteractionState,
        ) : SimpleAction

        /**
         * A data object with no payload, so every dispatch is the same value and says nothing
         * about the desired setting. The new high-resolution state therefore has to be worked out
         * from the current state wherever this action is handled.
         */
        data object HighResToggleClicked : SimpleAction
    }
}
