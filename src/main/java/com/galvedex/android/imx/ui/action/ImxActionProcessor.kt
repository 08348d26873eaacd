/*
 * Turns one UI action, together with the current tab state and the loaded listing data, into the
 * next tab state. `process` branches on the action's type. Composite actions are folded back
 * through `process` one child at a time. Photo, room, floor, pano, download-status and angle
 * actions run local logic. Every other action goes straight to one injected sub-processor.
 * Multi-step updates go through the inner builder, which holds a single working tab state and
 * passes it to each sub-processor in the order its calls are chained, so each step sees the result
 * of the one before.
 */
package com.galvedex.android.imx.ui.action

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.gaussiansplat.ui.UfoInteractionState
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.indexOfMediaId
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.panorama.viewer.ui.PanningState
import com.galvedex.android.imx.ui.action.subprocessor.AgentInformationSheetVisibilityChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.DownloadUfoSplatProcessor
import com.galvedex.android.imx.ui.action.subprocessor.FloorPlanSheetExpansionChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.FloorPlanToggleChangeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.FloorPlanZoomProcessor
import com.galvedex.android.imx.ui.action.subprocessor.HighResToggleActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.PanoPanningStateProcessor
import com.galvedex.android.imx.ui.action.subprocessor.PhotoZoomProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SaveHomeActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectClosestPanoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectClosestPhotoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectFloorPlanActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectFloorPlanOnSheetActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectPanoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectPhotoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.TabSelectionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.UfoInteractionStateProcessor
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.FloorPlanToggleState
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.ui.state.MediaLoadState
import com.galvedex.android.zoomable.ZoomState
import javax.inject.Inject

/**
 * This class is responsible for processing all [ImxAction]s
 */
class ImxActionProcessor @Inject constructor(
    private val selectPhotoActionProcessor: SelectPhotoActionProcessor,
    private val selectClosestPhotoActionProcessor: SelectClosestPhotoActionProcessor,
    private val selectPanoActionProcessor: SelectPanoActionProcessor,
    private val selectClosestPanoActionProcessor: SelectClosestPanoActionProcessor,
    private val selectFloorPlanActionProcessor: SelectFloorPlanActionProcessor,
    private val selectFloorPlanOnSheetActionProcessor: SelectFloorPlanOnSheetActionProcessor,
    private val floorPlanToggleChangeActionProcessor: FloorPlanToggleChangeActionProcessor,
    private val saveHomeActionProcessor: SaveHomeActionProcessor,
    private val highResToggleActionProcessor: HighResToggleActionProcessor,
    private val photoZoomProcessor: PhotoZoomProcessor,
    private val floorPlanZoomProcessor: FloorPlanZoomProcessor,
    private val tabSelectionProcessor: TabSelectionProcessor,
    private val panoPanningStateProcessor: PanoPanningStateProcessor,
    private val downloadUfoSplatProcessor: DownloadUfoSplatProcessor,
    private val ufoInteractionStateProcessor: UfoInteractionStateProcessor,
    private val floorPlanSheetExpansionChangeActionProcessor: FloorPlanSheetExpansionChangeActionProcessor,
    private val agentInformationVisibilityChangeActionProcessor: AgentInformationSheetVisibilityChangeActionProcessor
) {
    /**
     * Entry point for every action. The `when` is used as an expression with no `else` branch, so
     * adding a new `ImxAction` subtype will not compile until a branch for it is added here.
     */
    fun process(
        action: ImxAction,
        imxState: ImxState.TabState,
        imxData: ImxData.Success
    ): ImxState.TabState {
        return when (action) {
            is ImxAction.CompositeAction -> processCompositeAction(action, imxState, imxData)
            is ImxAction.SimpleAction.SelectPhoto -> selectPhoto(action, imxState, imxData)
            is ImxAction.SimpleAction.SelectRoom -> selectRoom(action, imxState, imxData)
            is ImxAction.SimpleAction.SelectFloorPlan -> selectFloorPlan(action, imxState, imxData)
            is ImxAction.SimpleAction.SelectPano -> selectPano(action, imxState, imxData)
            is ImxAction.SimpleAction.MarkPanoDownloading -> panoramaDownloading(action, imxState)
            is ImxAction.SimpleAction.MarkPanoDownloaded -> panoramaDownloaded(action, imxState)
            is ImxAction.SimpleAction.MarkPanoDownloadError -> panoramaDownloadError(
                action,
                imxState
            )

            is ImxAction.SimpleAction.SetPanningAngle -> setAngle(action, imxState)
            is ImxAction.SimpleAction.AgentInformationSheetVisibilityChange -> {
                // From here to the end of the `when`, each branch wraps one sub-processor call in
                // a fresh builder. The builder adds nothing beyond passing the current state, and
                // the data where that sub-processor takes it.
                ActionProcessorStateBuilder(imxState, imxData)
                    .agentInformationSheetVisibilityChange(action.show)
                    .build()
            }

            is ImxAction.SimpleAction.FloorPlanToggleChange -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .selectFloorPlanToggle(action.toggleState)
                    .build()
            }

            is ImxAction.SimpleAction.SaveHome -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .saveHome(action.isSaved)
                    .build()
            }

            is ImxAction.SimpleAction.PhotoZoomChange -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .updatePhotoZoom(action.zoomState)
                    .build()
            }

            is ImxAction.SimpleAction.HighResToggleClicked -> {
                // The action carries no payload, so the sub-processor gets only the current tab
                // state to work from.
                ActionProcessorStateBuilder(imxState, imxData)
                    .updateHighResToggle()
                    .build()
            }

            is ImxAction.SimpleAction.FloorPlanZoomChange -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .updateFloorPlanZoom(action.zoomState)
                    .build()
            }

            is ImxAction.SimpleAction.SelectTab -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .selectTab(action.tabType)
                    .build()
            }

            is ImxAction.SimpleAction.PanningStateChange -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .updatePanoPanningState(action.panningState)
                    .build()
            }

            is ImxAction.SimpleAction.SelectFloorPlanOnSheet -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .selectFloorPlanOnSheet(action.id)
                    .build()
            }

            is ImxAction.SimpleAction.FloorPlanSheetExpansionChange -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .updateFloorPlanExpansionState(action.isExpanded)
                    .build()
            }

            is ImxAction.SimpleAction.DownloadUfoSplat -> {
                // As with the high-res toggle, nothing from the action is forwarded; the
                // sub-processor decides from the tab state alone.
                ActionProcessorStateBuilder(imxState, imxData)
                    .downloadUfoSplat()
                    .build()
            }

            is ImxAction.SimpleAction.UfoInteractionChange -> {
                ActionProcessorStateBuilder(imxState, imxData)
                    .updateUfoInteractionState(action.interactionState)
                    .build()
            }
        }
    }

    /**
     * Left fold over the child actions. Each child receives the state produced by the previous
     * child, so order changes the outcome. For example, with [SelectFloorPlan(A), SelectPano(p)],
     * the pano step's no-op check compares `p` against whatever pano the floor step already chose.
     * An empty list returns the input state unchanged.
     */
    private fun processCompositeAction(
        action: ImxAction.CompositeAction,
        imxState: ImxState.TabState,
        imxData: ImxData.Success
    ): ImxState.TabState {
        var updatedState = imxState
        action.actions.forEach { simpleAction ->
            updatedState = process(
                action = simpleAction,
                imxState = updatedState,
                imxData = imxData
            )
        }
        return updatedState
    }

    /**
     * Resolves the photo's id and list index, skips reselecting the photo already shown, and
     * otherwise moves the floor plan and pano to match the new photo.
     */
    private fun selectPhoto(
        action: ImxAction.SimpleAction.SelectPhoto,
        imxState: ImxState.TabState,
        imxData: ImxData.Success
    ): ImxState.TabState {
        // `ById` finds the index by searching the current photo list. `ByIdAndIndex` uses the
        // supplied index as is, without checking it against the list.
        val (photoId, photoIndex) = when (val photo = action.reference) {
            is PhotoReference.ById -> {
                photo.photoId to imxState.photoScreenState.photos.indexOfMediaId(photo.photoId)
            }

            is PhotoReference.ByIdAndIndex -> {
                photo.photoId to photo.index
            }
        }
        // If current index is 3 and the reference resolves to index 3, the state is returned
        // untouched. The floor and closest-pano steps below are then skipped as well.
        if (photoIndex == imxState.photoScreenState.currentIndex) {
            return imxState // no-op
        }

        // Uses the first floor whose photo list contains the id. If no floor lists it, null is
        // handed to the floor-plan step.
        val floorId = imxData.floors.find { floor ->
            floor.photoIds.contains(photoId)
        }?.id
        // Order matters: the closest pano is chosen after the photo and the floor have already
        // been written into the working state.
        return ActionProcessorStateBuilder(imxState, imxData)
            .selectPhoto(action.reference)
            .selectFloorPlan(floorId)
            .selectClosestPano(photoId)
            .build()
    }

    /**
     * Selects a room by jumping to its first photo and first pano, tagging both with the room id,
     * then switching to the room's floor. If no room matches the id, every argument below is null
     * and the sub-processors decide what null means.
     */
    private fun selectRoom(
        action: ImxAction.SimpleAction.SelectRoom,
        imxState: ImxState.TabState,
        imxData: ImxData.Success
    ): ImxState.TabState {
        val room = imxData.rooms.find { it.id == action.roomState.id }
        return ActionProcessorStateBuilder(imxState, imxData)
            .selectPhoto(room?.photoIds?.firstOrNull()?.let { PhotoReference.ById(it) }, room?.id)
            .selectPano(room?.panoIds?.firstOrNull(), room?.id)
            .selectFloorPlan(room?.floorId)
            .build()
    }

    /**
     * Switching floors picks a starting photo and pano on that floor. Unlike room selection, no
     * room id is attached to either.
     */
    private fun selectFloorPlan(
        action: ImxAction.SimpleAction.SelectFloorPlan,
        imxState: ImxState.TabState,
        imxData: ImxData.Success
    ): ImxState.TabState {
        val floorId = action.id
        val floor = imxData.floors.find {
            it.id == floorId
        }
        val firstPhotoIdInCurrentFloor = floor?.photoIds?.firstOrNull()
        // The entrance pano wins when set. For a floor with no entrance pano and panoIds [p7, p9],
        // `p7` is chosen. An unknown floor id yields null for both photo and pano.
        val scanningPanoId = floor?.entrancePanoId ?: floor?.panoIds?.firstOrNull()

        return ActionProcessorStateBuilder(imxState, imxData)
            .selectPhoto(firstPhotoIdInCurrentFloor?.let { PhotoReference.ById(it) })
            .selectFloorPlan(floorId)
            .selectPano(scanningPanoId)
            .build()
    }

    /**
     * This and the next two handlers share one guard: a load-status update is applied only when it
     * names the pano currently shown. A late event for a pano the user already left is therefore
     * dropped.
     */
    private fun panoramaDownloading(
        action: ImxAction.SimpleAction.MarkPanoDownloading,
        imxState: ImxState.TabState
    ): ImxState.TabState {
        val previousPanoState = imxState.panoScreenState.panoState
        // The equality can only hold when `panoState` and its `pano` are non-null, which is what
        // lets the branch read `previousPanoState.pano` without further null checks.
        return if (previousPanoState?.pano?.id == action.panoId) {
            val panoState = previousPanoState.pano.copy(
                loadState = MediaLoadState.Loading
            )
            // Only the nested pano's load state changes; the rest of the pano and screen state is
            // carried over through nested `copy` calls.
            imxState.copy(
                panoScreenState = imxState.panoScreenState.copy(
                    panoState = previousPanoState.copy(pano = panoState)
                ),
            )
        } else {
            imxState
        }
    }

    /**
     * Same guard as the downloading case; the loaded bitmap is stored inside the `Loaded` state.
     */
    private fun panoramaDownloaded(
        action: ImxAction.SimpleAction.MarkPanoDownloaded,
        imxState: ImxState.TabState
    ): ImxState.TabState {
        val previousPanoState = imxState.panoScreenState.panoState
        return if (previousPanoState?.pano?.id == action.panoId) {
            val panoState = previousPanoState.pano.copy(
                loadState = MediaLoadState.Loaded(action.bitmap)
            )
            imxState.copy(
                panoScreenState = imxState.panoScreenState.copy(
                    panoState = previousPanoState.copy(
                        pano = panoState
                    )
                )
            )
        } else {
            imxState
        }
    }

    /**
     * Same guard again; on a match the pano is marked with `MediaLoadState.Error`.
     */
    private fun panoramaDownloadError(
        action: ImxAction.SimpleAction.MarkPanoDownloadError,
        imxState: ImxState.TabState
    ): ImxState.TabState {
        val previousPanoState = imxState.panoScreenState.panoState
        return if (previousPanoState?.pano?.id == action.panoId) {
            val panoState = previousPanoState.pano.copy(
                loadState = MediaLoadState.Error
            )
            imxState.copy(
                panoScreenState = imxState.panoScreenState.copy(
                    panoState = previousPanoState.copy(
                        pano = panoState
                    )
                )
            )
        } else {
            imxState
        }
    }

    /**
     * Shows a pano chosen by id. The floor containing it is selected first, then the pano with the
     * requested transition and start angle, then the photo nearest to it.
     */
    private fun selectPano(
        action: ImxAction.SimpleAction.SelectPano,
        imxState: ImxState.TabState,
        imxData: ImxData.Success
    ): ImxState.TabState {
        val panoramaId = action.id
        val panoState = imxState.panoScreenState.panoState
        // The early return also discards `allowSmoothTransition` and `overrideStartAngle` when the
        // requested pano is already shown.
        if (panoramaId == panoState?.pano?.id) {
            return imxState // no-op
        }
        // A pano listed on no floor gives a null floor id to the floor-plan step.
        val floor = imxData.floors.find { floor ->
            floor.panoIds.contains(panoramaId)
        }
        // The floor plan is updated before the pano, so the pano sub-processor sees the new floor
        // in the working state.
        return ActionProcessorStateBuilder(imxState, imxData)
            .selectFloorPlan(floor?.id)
            .selectPano(
                panoId = panoramaId,
                allowSmoothTransition = action.allowSmoothTransition,
                overrideStartAngle = action.overrideStartAngle
            )
            .selectClosetPhoto(panoramaId)
            .build()
    }

    /**
     * Stores the pano-relative angle converted to a world angle, using the current pano's
     * `horizontalAngle` as the reference.
     */
    private fun setAngle(
        action: ImxAction.SimpleAction.SetPanningAngle,
        imxState: ImxState.TabState
    ): ImxState.TabState {
        val horizontalAngle = imxState.panoScreenState.panoState?.horizontalAngle
        val panoRelativeAngle = action.angle
        // If either the action's angle or the pano's horizontal angle is null, the world angle
        // becomes null, which clears any earlier value.
        val angle =
            if (panoRelativeAngle != null && horizontalAngle != null) {
                panoRelativeAngle.toWorldAngle(horizontalAngle)
            } else {
                null
            }
        // When there is no pano state, the safe-call leaves `panoState` null and nothing is set.
        return imxState.copy(
            panoScreenState = imxState.panoScreenState.copy(
                panoState = imxState.panoScreenState.panoState?.copy(worldAngle = angle)
            )
        )
    }

    // Runs the sub-processors one after another on a working copy of the tab state.
    private inner class ActionProcessorStateBuilder(
        initialTabState: ImxState.TabState,
        private val imxData: ImxData.Success
    ) {
        /**
         * Replaced by each chained step. A builder is created per dispatch, so no state leaks
         * between actions.
         */
        private var tabState: ImxState.TabState = initialTabState

        /**
         * A room id is passed only by room selection; every other caller leaves it null.
         */
        fun selectPhoto(
            photo: PhotoReference?,
            selectedRoomId: RoomId? = null
        ): ActionProcessorStateBuilder {
            tabState = selectPhotoActionProcessor.process(
                photo = photo,
                selectedRoomId = selectedRoomId,
                imxState = tabState,
                imxData = imxData
            )
            return this
        }

        /**
         * Picks the photo nearest to the given pano, reading the floor and pano already written by
         * earlier steps.
         */
        fun selectClosetPhoto(panoId: PanoramaId): ActionProcessorStateBuilder {
            tabState = selectClosestPhotoActionProcessor.process(
                panoId = panoId,
                imxState = tabState,
                imxData = imxData
            )
            return this
        }

        /**
         * The defaults mean a plain jump: no smooth transition and no override of the starting
         * view angle. Only the `SelectPano` action supplies the last two values.
         */
        fun selectPano(
            panoId: PanoramaId?,
            selectedRoomId: RoomId? = null,
            allowSmoothTransition: Boolean = false,
            overrideStartAngle: PanoRelativeAngle? = null
        ): ActionProcessorStateBuilder {
            tabState = selectPanoActionProcessor.process(
                panoId = panoId,
                selectedRoomId = selectedRoomId,
                allowSmoothTransition = allowSmoothTransition,
                overrideStartAngle = overrideStartAngle,
                imxState = tabState,
                imxData = imxData
            )
            return this
        }

        /**
         * Counterpart of the nearest-photo step: picks the pano nearest to the given photo.
         */
        fun selectClosestPano(photoId: PhotoId): ActionProcessorStateBuilder {
            tabState = selectClosestPanoActionProcessor.process(
                photoId = photoId,
                imxState = tabState,
                imxData = imxData
            )
            return this
        }

        /**
         * Takes a nullable id because callers pass whatever floor lookup they did, including a
         * failed one.
         */
        fun selectFloorPlan(floorPlanId: FloorId?): ActionProcessorStateBuilder {
            tabState = selectFloorPlanActionProcessor.process(
                floorPlanId = floorPlanId,
                imxState = tabState,
                imxData = imxData
            )
            return this
        }

        /**
         * Takes a non-null id, unlike `selectFloorPlan`, and has its own sub-processor.
         */
        fun selectFloorPlanOnSheet(floorPlanId: FloorId): ActionProcessorStateBuilder {
            tabState = selectFloorPlanOnSheetActionProcessor.process(
                floorPlanId = floorPlanId,
                imxState = tabState,
                imxData = imxData
            )
            return this
        }

        /**
         * Like the zoom, tab, panning, expansion, UFO and agent-sheet steps, this sub-processor
         * receives only the tab state, not the listing data.
         */
        fun saveHome(isSaved: Boolean): ActionProcessorStateBuilder {
            tabState = saveHomeActionProcessor.process(
                isSaved = isSaved,
                imxState = tabState
            )
            return this
        }

        fun updatePhotoZoom(zoomState: ZoomState): ActionProcessorStateBuilder {
            tabState = photoZoomProcessor.process(
                zoomState = zoomState,
                imxState = tabState
            )
            return this
        }

        /**
         * No argument: the sub-processor computes the new value from the working state.
         */
        fun updateHighResToggle(): ActionProcessorStateBuilder {
            tabState = highResToggleActionProcessor.process(
                imxState = tabState
            )
            return this
        }

        fun updateFloorPlanZoom(zoomState: ZoomState): ActionProcessorStateBuilder {
            tabState = floorPlanZoomProcessor.process(
                zoomState = zoomState,
                imxState = tabState
            )
            return this
        }

        fun updateFloorPlanExpansionState(isExpanded: Boolean): ActionProcessorStateBuilder {
            tabState = floorPlanSheetExpansionChangeActionProcessor.process(
                isExpanded = isExpanded,
                imxState = tabState
            )
            return this
        }

        fun selectTab(tabType: TabType): ActionProcessorStateBuilder {
            tabState = tabSelectionProcessor.process(
                tabType = tabType,
                imxState = tabState
            )
            return this
        }

        fun updatePanoPanningState(panningState: PanningState): ActionProcessorStateBuilder {
            tabState = panoPanningStateProcessor.process(
                panningState = panningState,
                imxState = tabState
            )
            return this
        }

        /**
         * The only single-step update apart from floor-plan selection that also receives the
         * listing data.
         */
        fun selectFloorPlanToggle(toggleState: FloorPlanToggleState): ActionProcessorStateBuilder {
            tabState = floorPlanToggleChangeActionProcessor.process(
                toggleState = toggleState,
                imxData = imxData,
                imxState = tabState
            )
            return this
        }

        /**
         * Takes no argument; the sub-processor decides from the working state.
         */
        fun downloadUfoSplat(): ActionProcessorStateBuilder {
            tabState = downloadUfoSplatProcessor.process(
                imxState = tabState
            )
            return this
        }

        fun updateUfoInteractionState(interactionState: UfoInteractionState): ActionProcessorStateBuilder {
            tabState = ufoInteractionStateProcessor.process(
                interactionState = interactionState,
                imxState = tabState
            )
            return this
        }

        /**
         * Named arguments, so the reversed parameter order here has no effect.
         */
        fun agentInformationSheetVisibilityChange(show: Boolean): ActionProcessorStateBuilder {
            tabState = agentInformationVisibilityChangeActionProcessor.process(
                imxState = tabState,
                show = show
            )
            return this
        }

        /**
         * Returns the working state as it stands. The builder is not reset, so further chained
         * calls would continue from the same value.
         */
        fun build(): ImxState.TabState {
            return tabState
        }
    }
}
