/*
 * Handles photo-level UI events on the virtual staging screen by turning the current Success state
 * into a new state, sometimes with follow-up work attached. handle finds the photo at the pager's
 * selected index, loads its PhotoState or a default one, and sends the event to one private
 * handler per event type. The style, room, regenerate and retry handlers map display names to
 * backend style and room values through VsxConfig and build a VariantKey. andBeginStaging then
 * wraps the new state in Processing, with a flow of polling states mapped to staging events.
 * Variant ids live in variantMap per VariantKey and default to 1, and feedback selections are
 * stored per variant in variantFeedbackMap.
 */
package com.galvedex.android.virtualstaging.impl.event

import com.galvedex.android.virtualstaging.impl.analytics.VsxAnalyticsEventDelegator
import com.galvedex.android.virtualstaging.impl.model.GetFederatedPhotoUseCase
import com.galvedex.android.virtualstaging.impl.model.SubmitRenderFeedbackUseCase
import com.galvedex.android.virtualstaging.impl.model.TriggerBackgroundRendersUseCase
import com.galvedex.android.virtualstaging.impl.state.FeedbackButtonType
import com.galvedex.android.virtualstaging.impl.state.FeedbackButtonsState
import com.galvedex.android.virtualstaging.impl.state.FeedbackVariantKey
import com.galvedex.android.virtualstaging.impl.state.PhotoState
import com.galvedex.android.virtualstaging.impl.state.VariantKey
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState.Success
import com.galvedex.android.virtualstaging.impl.state.VsxConfig
import com.galvedex.android.virtualstaging.impl.telemetry.VsxTelemetryEventHandler
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Holds only injected collaborators and no mutable fields, so each result is computed from the
 * state passed to handle plus the side effects of the use cases, analytics and telemetry.
 */
internal class PhotoStateEventHandler @Inject constructor(
    private val submitRenderFeedbackUseCase: SubmitRenderFeedbackUseCase,
    private val triggerBackgroundRendersUseCase: TriggerBackgroundRendersUseCase,
    private val vsxTelemetryEventHandler: VsxTelemetryEventHandler,
    private val vsxAnalyticsEventDelegator: VsxAnalyticsEventDelegator,
    private val getFederatedPhotoUseCase: GetFederatedPhotoUseCase,
    private val stagingEventMapper: StagingEventMapper,
) {
    /**
     * Since the when below is an expression with no else branch, adding a PhotoStateEvent subtype
     * will not compile until it is handled here.
     */
    suspend fun handle(
        previousState: Success,
        event: PhotoStateEvent,
    ): EventHandlerResult {
        val currentPhotoState = previousState.pagerState.virtualStagingPhotoStates
            .getOrNull(previousState.pagerState.selectedIndex)
        // An empty pager or an out-of-range selected index makes getOrNull return null, so every
        // event becomes NoOp, OnSelectedPhotoChanged included, even though that handler does not
        // use the current photo.
        val currentPhotoId = currentPhotoState?.id ?: return EventHandlerResult.NoOp
        // A photo with no map entry yet is handled from a fresh PhotoState, and handlers that
        // store it then create the entry.
        val initialPhotoState = previousState.photoStateMap.getOrDefault(currentPhotoId, PhotoState())

        return when (event) {
            is PhotoStateEvent.OnStyleSelected -> onStyleSelected(previousState, event, currentPhotoId, initialPhotoState)
            is PhotoStateEvent.OnRegenerateClicked -> onRegenerateClicked(previousState, currentPhotoId, initialPhotoState)
            is PhotoStateEvent.OnRoomSelected -> onRoomTypeSelected(previousState, event, currentPhotoId, initialPhotoState)
            is PhotoStateEvent.OnSelectedPhotoChanged -> onSelectedPhotoChanged(previousState, event)
            is PhotoStateEvent.OnRetryStagingPhotoClicked -> onRetryStagingPhotoClicked(previousState, currentPhotoId, initialPhotoState)
            is PhotoStateEvent.OnCurtainDragged -> onCurtainDragged(previousState, event, currentPhotoId, initialPhotoState)
            is PhotoStateEvent.OnSelectedPhotoLingered,
            is PhotoStateEvent.OnFirstPhotoLaunched,
            -> triggerBackgroundRenders(previousState, currentPhotoId, initialPhotoState)
            is PhotoStateEvent.OnFeedbackSubmitted -> onFeedbackSubmitted(previousState, event, currentPhotoId, initialPhotoState)
        }
    }

    /**
     * 1. Submits feedback to VSAI backends.
     * 2. records the selected button so the ui can reflect it
     */
    private suspend fun onFeedbackSubmitted(
        success: Success,
        event: PhotoStateEvent.OnFeedbackSubmitted,
        photoId: String,
        initialPhotoState: PhotoState,
    ): EventHandlerResult {
        // Both display names must resolve. Otherwise no feedback is sent, nothing is tracked and
        // the UI state is unchanged.
        val vsaiStyle: String = success.vsxConfig.getVsaiStyleFromDisplayName(initialPhotoState.selectedStyleDisplayName) ?: return EventHandlerResult.NoOp
        val vsaiRoomType: String = success.vsxConfig.getVsaiRoomTypeFromDisplayName(initialPhotoState.selectedRoomDisplayName) ?: return EventHandlerResult.NoOp

        val variantKey = getVariantKey(photoId, vsaiRoomType, vsaiStyle)

        // A variant that was never regenerated counts as variant 1, the same default used by
        // getCurrentVariantId and getFeedbackVariantKey.
        val currentVariantId = success.variantMap.getOrDefault(variantKey, 1)

        // This call suspends, so the state update below happens only after submitFeedback returns.
        // If it throws, the analytics, telemetry and state change are all skipped.
        submitRenderFeedbackUseCase.submitFeedback(
            photoId = photoId,
            vsaiRoomType = vsaiRoomType,
            vsaiStyle = vsaiStyle,
            variantId = currentVariantId,
            clickActionType = event.selectedButtonType.clickActionType,
        )

        vsxAnalyticsEventDelegator.onStagedPhotoFeedbackSubmitted(
            photoId = photoId,
            vsaiStyleType = vsaiStyle,
            isLiked = event.selectedButtonType == FeedbackButtonType.LIKE,
        )

        vsxTelemetryEventHandler.trackClickAction(
            event.selectedButtonType.clickActionType,
            vsaiStyle,
        )

        // The feedback key pairs the variant key with its current variant id, for example photo p,
        // room r, style s with variantMap at 2 gives (key, 2). That way each regenerated variant
        // keeps its own like or dislike.
        val feedbackVariantKey = getFeedbackVariantKey(variantKey, success.variantMap)
        val newFeedbackButtonsState = success.variantFeedbackMap.getOrDefault(feedbackVariantKey, FeedbackButtonsState()).copy(
            selectedButtonType = event.selectedButtonType,
        )
        // A null key, which occurs when a resolved style or room is blank, leaves the map
        // unchanged, but the photo's own state below is still updated.
        val updatedVariantFeedbackMap = when (feedbackVariantKey) {
            null -> success.variantFeedbackMap
            else -> success.variantFeedbackMap + (feedbackVariantKey to newFeedbackButtonsState)
        }

        // The photo's copy drives what is shown now, while the map entry lets
        // onSelectedPhotoChanged restore the selection when the user comes back to this photo and
        // variant.
        val updatedPhotoState = initialPhotoState.copy(feedbackButtonsState = newFeedbackButtonsState)

        return EventHandlerResult.Success(
            success.copy(
                photoStateMap = success.photoStateMap + (photoId to updatedPhotoState),
                variantFeedbackMap = updatedVariantFeedbackMap,
            ),
        )
    }

    /**
     * A null key returns this Success unchanged, so no fetch starts. Otherwise the state is kept
     * and the fetch uses the variant id found in the given map, so callers must pass a map that
     * already holds any newly chosen variant.
     */
    private fun EventHandlerResult.Success.andBeginStaging(
        vsxConfig: VsxConfig,
        variantKey: VariantKey?,
        variantMap: Map<VariantKey, Int>,
    ): EventHandlerResult {
        if (variantKey == null) return this
        return EventHandlerResult.Processing(
            viewModelState = this.viewModelState,
            followUpEventFlow = getFederatedPhotoUseCase
                .fetchFederatedPhoto(
                    baseUrl = vsxConfig.baseUrl,
                    photoId = variantKey.photoId,
                    roomType = variantKey.vsaiRoomType,
                    styleType = variantKey.vsaiStyleType,
                    variantId = getCurrentVariantId(variantMap, variantKey),
                ).map { pollingState -> stagingEventMapper.map(pollingState) },
        )
    }

    private fun onRoomTypeSelected(
        success: Success,
        event: PhotoStateEvent.OnRoomSelected,
        photoId: String,
        initialPhotoState: PhotoState,
    ): EventHandlerResult {
        // A room name missing from the config is ignored completely: no analytics are sent and the
        // state is unchanged.
        val newRoomTypeVsaiRoomStyle = success.vsxConfig.getVsaiRoomTypeFromDisplayName(event.roomDisplayName) ?: return EventHandlerResult.NoOp
        val adjustedStyleDisplayName = initialPhotoState.selectedStyleDisplayName
        // Analytics fire before the style is checked, so they are recorded even when no render
        // follows.
        vsxAnalyticsEventDelegator.onRoomTypeSelected(photoId, newRoomTypeVsaiRoomStyle)
        val adjustedPhotoState = getUpdatedPhotoState(
            initialState = initialPhotoState,
            selectedRoomDisplayName = event.roomDisplayName,
            selectedStyleDisplayName = adjustedStyleDisplayName,
        )

        // The new room is always stored. Staging starts only if the current style also resolves to
        // a non-blank value; otherwise a plain Success is returned.
        return EventHandlerResult.Success(
            success.copy(
                photoStateMap = success.photoStateMap + (photoId to adjustedPhotoState),
            ),
        ).andBeginStaging(
            vsxConfig = success.vsxConfig,
            variantKey = getVariantKey(
                photoId = photoId,
                vsaiRoomType = newRoomTypeVsaiRoomStyle,
                vsaiStyleType = success.vsxConfig.getVsaiStyleFromDisplayName(initialPhotoState.selectedStyleDisplayName),
            ),
            variantMap = success.variantMap,
        )
    }

    private fun onStyleSelected(
        success: Success,
        event: PhotoStateEvent.OnStyleSelected,
        photoId: String,
        initialPhotoState: PhotoState,
    ): EventHandlerResult {
        val newStyle = success.vsxConfig.getVsaiStyleFromDisplayName(event.styleDisplayName) ?: return EventHandlerResult.NoOp
        // The key uses the room already selected, so choosing a style before any room stores the
        // style but starts no render.
        val variantKey = getVariantKey(
            photoId = photoId,
            vsaiRoomType = success.vsxConfig.getVsaiRoomTypeFromDisplayName(initialPhotoState.selectedRoomDisplayName),
            vsaiStyleType = newStyle,
        )

        // Choosing a style is tracked as a GENERATE click.
        vsxTelemetryEventHandler.trackClickAction(
            ClickActionType.GENERATE,
            newStyle,
        )

        vsxAnalyticsEventDelegator.onStyleSelected(
            photoId = photoId,
            vsaiStyleType = newStyle,
        )

        val adjustedPhotoState = getUpdatedPhotoState(
            initialState = initialPhotoState,
            selectedStyleDisplayName = event.styleDisplayName,
            selectedRoomDisplayName = initialPhotoState.selectedRoomDisplayName,
        )

        return EventHandlerResult.Success(
            success.copy(
                photoStateMap = success.photoStateMap + (photoId to adjustedPhotoState),
            ),
        ).andBeginStaging(
            vsxConfig = success.vsxConfig,
            variantKey = variantKey,
            variantMap = success.variantMap,
        )
    }

    private fun onRegenerateClicked(
        success: Success,
        photoId: String,
        initialPhotoState: PhotoState,
    ): EventHandlerResult {
        val vsaiStyleType = success.vsxConfig.getVsaiStyleFromDisplayName(initialPhotoState.selectedStyleDisplayName)
        val vsaiRoomType = success.vsxConfig.getVsaiRoomTypeFromDisplayName(
            initialPhotoState.selectedRoomDisplayName,
        )

        val variantKey = getVariantKey(
            photoId = photoId,
            vsaiRoomType = vsaiRoomType,
            vsaiStyleType = vsaiStyleType,
        )
        // A null key here means a resolved style or room was blank, which is also treated as NoOp.
        if (vsaiStyleType != null && vsaiRoomType != null && variantKey != null) {
            // With no entry the current id is 1, so with a safe max of 3 the ids go 1 -> 2 -> 3 ->
            // 1, since 3 % 3 + 1 = 1.
            val currentVariantId = getCurrentVariantId(success.variantMap, variantKey)
            // cycles through variants 1..safeMaxVariant
            val newVariantId = currentVariantId % success.vsxConfig.getSafeMaxVariant() + 1
            val stateWithNewVariant = success.copy(
                variantMap = success.variantMap + (variantKey to newVariantId),
            )

            vsxTelemetryEventHandler.trackClickAction(
                ClickActionType.REGENERATE,
                vsaiStyleType,
            )

            vsxAnalyticsEventDelegator.onRegenerateClicked(
                photoId = photoId,
                vsaiStyleType = vsaiStyleType,
            )
            // The map is taken from stateWithNewVariant so that andBeginStaging fetches the new
            // variant; success.variantMap would fetch the old one again.
            return EventHandlerResult.Success(stateWithNewVariant)
                .andBeginStaging(
                    vsxConfig = success.vsxConfig,
                    variantKey = variantKey,
                    variantMap = stateWithNewVariant.variantMap,
                )
        } else {
            return EventHandlerResult.NoOp
        }
    }

    private fun onSelectedPhotoChanged(
        success: Success,
        event: PhotoStateEvent.OnSelectedPhotoChanged,
    ): EventHandlerResult {
        val updatedSuccess = run {
            // The photo is found by id rather than by index, so a stale or reordered list still
            // selects the correct page.
            val index = success.pagerState.virtualStagingPhotoStates.indexOfFirst { event.photoId == it.id }
            if (index > -1) {
                val photoState = success.photoStateMap.getOrDefault(
                    event.photoId,
                    PhotoState(),
                )
                val roomType = success.getVsaiRoomTypeForId(event.photoId)
                val vsaiStyle = success.getVsaiStyleTypeForId(event.photoId)
                val updatedIndex = index.coerceIn(minimumValue = 0, maximumValue = success.pagerState.virtualStagingPhotoStates.lastIndex)
                val currentVariantKey = getVariantKey(event.photoId, roomType, vsaiStyle)
                val currentFeedbackVariantKey = currentVariantKey?.let {
                    // The feedback key is built with the photo's current variant, defaulting to 1,
                    // as in getFeedbackVariantKey.
                    FeedbackVariantKey(it, success.variantMap.getOrDefault(key = it, defaultValue = 1))
                }
                // Null when this variant has no recorded feedback or the key could not be built.
                // Storing null clears a selection left over from another variant.
                val selectedFeedbackButtonsState = success.variantFeedbackMap[currentFeedbackVariantKey]
                success.copy(
                    pagerState = success.pagerState.copy(selectedIndex = updatedIndex),
                    photoStateMap = success.photoStateMap + (
                        event.photoId to photoState.copy(
                            feedbackButtonsState = selectedFeedbackButtonsState,
                        )
                        ),
                )
            } else {
                // An id not found in the pager leaves the selection and the maps unchanged.
                success.copy()
            }
        }
        return EventHandlerResult.Success(updatedSuccess)
    }

    private suspend fun triggerBackgroundRenders(
        success: Success,
        photoId: String,
        initialPhoto: PhotoState,
    ): EventHandlerResult {
        val roomType = success.vsxConfig.getVsaiRoomTypeFromDisplayName(initialPhoto.selectedRoomDisplayName)
        // Background renders need a dwell time set in the config and a room that resolves. The
        // selected style is not checked.
        if (success.vsxConfig.backgroundRenderDwellTimeMillis != null && roomType != null) {
            // do not create background renders for open room pickers
            if (success.photoStateMap[photoId]?.showRoomPicker == false) {
                triggerBackgroundRendersUseCase.triggerBackgroundRenders(photoId, roomType, null, 1)
            }
        }
        // The state is returned unchanged. Only the suspended trigger call has an effect, and the
        // method waits for it to finish.
        return EventHandlerResult.Success(success)
    }

    private fun onCurtainDragged(
        success: Success,
        event: PhotoStateEvent.OnCurtainDragged,
        photoId: String,
        initialPhoto: PhotoState,
    ): EventHandlerResult {
        // Without a resolvable style the drag is not reported, and NoOp is returned instead of the
        // unchanged state.
        val style = success.vsxConfig.getVsaiStyleFromDisplayName(initialPhoto.selectedStyleDisplayName)
        if (style == null) {
            return EventHandlerResult.NoOp
        }

        // The drag is only reported to analytics; the state itself is unchanged.
        vsxAnalyticsEventDelegator.onCurtainDragged(
            photoId = photoId,
            vsaiStyleType = style,
            isRevealingStagedPhoto = event.isRevealingStagedPhoto,
        )
        return EventHandlerResult.Success(success)
    }

    private fun onRetryStagingPhotoClicked(
        success: Success,
        photoId: String,
        initialPhoto: PhotoState,
    ): EventHandlerResult {
        val style = success.vsxConfig.getVsaiStyleFromDisplayName(initialPhoto.selectedStyleDisplayName)
        val roomType = success.vsxConfig.getVsaiRoomTypeFromDisplayName(initialPhoto.selectedRoomDisplayName)
        // Retry fetches the same variant again without changing variantMap, unlike regenerate.
        return if (style != null && roomType != null) {
            val variantKey = getVariantKey(photoId, roomType, style)
            EventHandlerResult.Success(success).andBeginStaging(
                vsxConfig = success.vsxConfig,
                variantKey = variantKey,
                variantMap = success.variantMap,
            )
        } else {
            EventHandlerResult.NoOp
        }
    }

    /**
     * Both names are replaced together, so callers pass along the one they do not change.
     */
    private fun getUpdatedPhotoState(
        initialState: PhotoState,
        selectedStyleDisplayName: String?,
        selectedRoomDisplayName: String?,
    ) = initialState.copy(
        selectedRoomDisplayName = selectedRoomDisplayName,
        selectedStyleDisplayName = selectedStyleDisplayName,
    )

    /**
     * Variant ids start at 1 for keys that were never regenerated.
     */
    private fun getCurrentVariantId(
        variantMap: Map<VariantKey, Int>,
        variantKey: VariantKey,
    ): Int = variantMap.getOrDefault(variantKey, 1)

    private fun getVariantKey(
        photoId: String,
        vsaiRoomType: String?,
        vsaiStyleType: String?,
    ): VariantKey? = when {
        // A null or blank room or style gives null, for example a room of "" with style "modern".
        // Every staging and feedback path treats that as nothing to render or record.
        vsaiRoomType != null && vsaiRoomType.isNotBlank() &&
            vsaiStyleType != null && vsaiStyleType.isNotBlank() ->
            VariantKey(photoId = photoId, vsaiRoomType = vsaiRoomType, vsaiStyleType = vsaiStyleType)

        else -> null
    }

    private fun getFeedbackVariantKey(
        variantKey: VariantKey?,
        variantMap: Map<VariantKey, Int>,
    ): FeedbackVariantKey? = when {
        // Pairs the key with its current variant id, defaulting to 1, so feedback is stored per
        // rendered variant.
        variantKey != null -> FeedbackVariantKey(
            variantKey = variantKey,
            variant = variantMap.getOrDefault(variantKey, 1),
        )

        else -> null
    }
}
