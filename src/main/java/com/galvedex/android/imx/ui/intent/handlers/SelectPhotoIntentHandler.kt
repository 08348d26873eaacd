/*
 * Moves the photo carousel to a selected photo and updates the related screen state. The handler
 * resolves the reference to an id and an index, and stops with no change for a repeat or
 * out-of-range selection. Otherwise it rebuilds the photo screen state with the new index, photo
 * source, reset zoom, floor-plan sheet and room picker. It then passes that state through the
 * floor-plan processor and then the closest-pano processor, each taking the previous output, and
 * finally derives a swipe analytics event from the old and final indices.
 */
package com.galvedex.android.imx.ui.intent.handlers

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.analytics.ImxAnalyticsEvent
import com.galvedex.android.imx.model.Floor
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.getMediaState
import com.galvedex.android.imx.statebuilder.PhotoScreenFloorPlanStateBuilder
import com.galvedex.android.imx.statebuilder.RoomPickerStateBuilder
import com.galvedex.android.imx.ui.action.subprocessor.SelectClosestPanoActionProcessor
import com.galvedex.android.imx.ui.action.subprocessor.SelectFloorPlanActionProcessor
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.event.analytics.photos.OnPhotoSwipedAnalytics
import com.galvedex.android.imx.ui.intent.ImxIntent
import com.galvedex.android.imx.ui.intent.ImxIntentHandler
import com.galvedex.android.imx.ui.intent.IntentResult
import com.galvedex.android.imx.ui.intent.PhotoIntent.SelectPhoto
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.ui.state.CarouselMediaState
import com.galvedex.android.zmv.photos.ui.state.indexOfMediaId
import com.galvedex.android.zoomable.ZoomState
import javax.inject.Inject

@ContributesMultibinding(ImxAnvilScope::class)
class SelectPhotoIntentHandler @Inject constructor(
    private val photoScreenFloorPlanStateBuilder: PhotoScreenFloorPlanStateBuilder,
    private val roomPickerStateBuilder: RoomPickerStateBuilder,
    private val selectFloorPlanActionProcessor: SelectFloorPlanActionProcessor,
    private val selectClosestPanoActionProcessor: SelectClosestPanoActionProcessor
) : ImxIntentHandler {
    override fun handle(
        intent: ImxIntent,
        state: ImxState.TabState,
        imxData: ImxData.Success
    ): IntentResult {
        if (intent !is SelectPhoto) {
            return IntentResult.noChange(state)
        }

        val (photoId, newPhotoIndex) = extractPhotoReference(intent.reference, state)
        val oldPhotoIndex = state.photoScreenState.currentIndex

        // Selecting the photo already shown yields no state change and no analytics.
        if (newPhotoIndex == oldPhotoIndex) {
            return IntentResult.noChange(state)
        }

        // getOrNull returns null for any index outside the list, negative ones included, so a
        // reference that resolves to a bad index ends here unchanged.
        val selectedCarouselPhoto = state.photoScreenState.photos.getOrNull(newPhotoIndex)

        if (selectedCarouselPhoto == null) {
            return IntentResult.noChange(state)
        }

        // The first floor whose photo ids include this photo; when there is none, a null floor id
        // is passed on.
        val selectedFloor = imxData.floors.firstOrNull {
            it.photoIds.contains(
                photoId
            )
        }

        val stateAfterPhotoChanged = buildNewState(
            state,
            photoId,
            newPhotoIndex,
            selectedCarouselPhoto,
            imxData,
            selectedFloor
        )

        // Each step works on the previous step's result, so the pano step sees both the new index
        // and the floor change.
        val stateAfterFloorChanged = selectFloorPlanActionProcessor.process(
            selectedFloor?.id,
            stateAfterPhotoChanged,
            imxData
        )

        val stateAfterPanoChanged = selectClosestPanoActionProcessor.process(
            photoId,
            stateAfterFloorChanged,
            imxData
        )

        // Reads the index from the final state, after both processors have run.
        val analyticsList = buildAnalyticsList(stateAfterPanoChanged, oldPhotoIndex)

        return IntentResult(
            state = stateAfterPanoChanged,
            analytics = analyticsList
        )
    }

    /**
     * ById looks the id up in the carousel list; ByIdAndIndex uses the given index as is, without
     * checking that it matches the id.
     */
    private fun extractPhotoReference(
        photoReference: PhotoReference,
        state: ImxState.TabState
    ): Pair<PhotoId, Int> {
        return when (photoReference) {
            is PhotoReference.ById -> {
                val index = state.photoScreenState.photos.indexOfMediaId(
                    photoReference.photoId
                )
                photoReference.photoId to index
            }

            is PhotoReference.ByIdAndIndex -> {
                photoReference.photoId to photoReference.index
            }
        }
    }

    private fun buildNewState(
        state: ImxState.TabState,
        photoId: PhotoId,
        newPhotoIndex: Int,
        selectedCarouselPhoto: CarouselMediaState,
        imxData: ImxData.Success,
        selectedFloor: Floor?
    ): ImxState.TabState {
        // The first room whose photo ids include the photo; null gives the room picker no room id.
        val room = imxData.rooms.firstOrNull {
            it.photoIds.contains(
                photoId
            )
        }
        // Keeps the current high-res/MLS choice only if the new photo has a high-res version, e.g.
        // moving from a high-res view to a photo without one falls back to MLS.
        val newPhotoSource = when {
            selectedCarouselPhoto.highResPhoto != null -> state.photoScreenState.highResPhotoSource
            else -> HighResTogglePhotoSource.Mls
        }
        val newMedia = selectedCarouselPhoto.getMediaState(newPhotoSource)

        // True only when both the high-res and MLS versions exist; it decides whether the toggle
        // is shown.
        val isZoomedError =
            selectedCarouselPhoto.highResPhoto != null && selectedCarouselPhoto.mlsPhoto != null
        // Zoom is reset to default so the new photo does not inherit the previous zoom.
        return state.copy(
            photoScreenState = state.photoScreenState.copy(
                contentState = state.photoScreenState.contentState.copy(
                    currentIndex = newPhotoIndex,
                    highResPhotoSource = newPhotoSource,
                    zoomState = ZoomState.Default,
                    showHighResToggle = isZoomedError
                ),
                floorPlanBottomSheetState = photoScreenFloorPlanStateBuilder.build(
                    imxData,
                    newMedia?.id
                ),
                roomPickerState = roomPickerStateBuilder.build(
                    imxData,
                    TabType.PHOTOS,
                    room?.id,
                    selectedFloor?.id
                )
            )
        )
    }

    private fun buildAnalyticsList(
        state: ImxState.TabState,
        originalPhotoIndex: Int
    ): List<ImxAnalyticsEvent> {
        return buildList {
            val photoCount = state.photoScreenState.photos.size
            val newPhotoIndex = state.photoScreenState.currentIndex
            // An event is added only when both indices are non-negative and the list is not empty;
            // otherwise the returned list is empty.
            if (originalPhotoIndex != -1 && newPhotoIndex != -1 && photoCount > 0) {
                val isNextPhoto = isSwipingToNextPhoto(
                    originalPhotoIndex,
                    newPhotoIndex,
                    photoCount
                )

                add(
                    OnPhotoSwipedAnalytics(isPhotoNext = isNextPhoto)
                )
            }
        }
    }

    // Wrapping from the last photo to the first also counts as moving forward.
    private fun isSwipingToNextPhoto(
        originalPhotoIndex: Int,
        newPhotoIndex: Int,
        photoCount: Int
    ) =
        when {
            // With 5 photos, going from index 4 to 0 returns true.
            newPhotoIndex == 0 && originalPhotoIndex == photoCount - 1 ->
                true

            // E.g. 2 to 3 is true; 3 to 2, a jump such as 1 to 4, or 0 to 4 all fall to else and
            // are false.
            newPhotoIndex == originalPhotoIndex + 1 ->
                true

            else ->
                false
        }
}
