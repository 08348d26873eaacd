/*
 * The virtual staging event handler that tells the staging errors apart (HTTP code, time-out,
 * general error), tracks each to telemetry and marks the failed photo retryable or not.
 */
package com.galvedex.android.virtualstaging.impl.event

import com.galvedex.android.virtualstaging.impl.analytics.VsxAnalyticsEventDelegator
import com.galvedex.android.virtualstaging.impl.model.TriggerBackgroundRendersUseCase
import com.galvedex.android.virtualstaging.impl.state.FeedbackButtonsState
import com.galvedex.android.virtualstaging.impl.state.FeedbackVariantKey
import com.galvedex.android.virtualstaging.impl.state.PhotoState
import com.galvedex.android.virtualstaging.impl.state.VariantKey
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState
import com.galvedex.android.virtualstaging.impl.telemetry.VsxTelemetryEventHandler

internal class StagingEventHandler(
    private val triggerBackgroundRendersUseCase: TriggerBackgroundRendersUseCase,
    private val vsxTelemetryEventHandler: VsxTelemetryEventHandler,
    private val vsxAnalyticsEventDelegator: VsxAnalyticsEventDelegator,
) {
    private companion object {
        private val NON_RETRYABLE_ERROR_CODE_RANGE = 400..499
    }

    /**
     * Shared across all photos handled by this instance.
     */
    private var hasTutorialDisplayed: Boolean = false

    internal suspend fun handle(
        previousState: VirtualStagingViewModelState.Success,
        event: StagingEvent
    ): EventHandlerResult {
        // An unknown photo gets a default state, so the style and room lookups may yield null and
        // the variant key becomes null.
        val photoState = previousState.photoStateMap.getOrDefault(event.photoId, PhotoState())
        val vsaiStyleType = previousState.vsxConfig
            .getVsaiStyleFromDisplayName(photoState.selectedStyleDisplayName)
        val vsaiRoomType = previousState.vsxConfig
            .getVsaiRoomTypeFromDisplayName(photoState.selectedRoomDisplayName)
        val variantKey = getVariantKey(event.photoId, vsaiRoomType, vsaiStyleType)

        return when (event) {
            is StagingEventError -> {
                // A photo with no recorded variant, or no variant key, reports variant 1.
                val eventId = if (previousState.variantMap.containsKey(variantKey)) {
                    previousState.variantMap.getOrDefault(variantKey, 1)
                } else {
                    1
                }
                vsxAnalyticsEventDelegator.onStagedPhotoErrorDisplayed(
                    event.photoId,
                    eventId,
                    vsaiRoomType,
                    event.timeElapsed
                )

                // Whether the failed staging request may be retried
                val error = when (event) {
                    is StagingEventError.OnHttpCodeReturned -> {
                        vsxTelemetryEventHandler.trackStagingRequestErrorHttpCodeReturned(
                            event.url,
                            event.httpCode
                        )
                        // A 4xx code (400 to 499) is treated as non-retryable; every other code,
                        // including 5xx, leaves a retry possible.
                        event.httpCode !in NON_RETRYABLE_ERROR_CODE_RANGE
                    }

                    is StagingEventError.OnTimedOut -> {
                        vsxTelemetryEventHandler.trackStagingRequestErrorTimedOut(
                            event.url,
                            event.timeOutLimit
                        )
                        true
                    }

                    is StagingEventError.OnGeneralError -> {
                        vsxTelemetryEventHandler.trackStagingRequestGenericError(
                            event.url,
                            event.throwable.message
                        )
                        // A generic failure can be retried only when it carried a non-blank
                        // request URL.
                        !event.url.isNullOrBlank()
                    }
                }

                // Only the entry with the event's photo id is replaced; if no id matches, the list
                // keeps its original entries.
                val updatedPagerState = previousState.pagerState.virtualStagingPhotoStates.map {
                    if (it.id == event.photoId) {
                        VirtualStagingPhotoState.StagingErrorPhotoState(it.id, it.url, error)
                    } else {
                        it
                    }
                }

                EventHandlerResult.Success(
                    previousState.copy(
                        pagerState = previousState.pagerState.copy(
                            virtualStagingPhotoStates = updatedPagerState
                        ),
                    )
                )
            }

            is StagingEvent.OnStagingInProgress -> {
                val updatedPagerState = previousState.pagerState.virtualStagingPhotoStates.map {
                    if (it.id == event.photoId) {
                        VirtualStagingPhotoState.LoadingPhotoState(
                            it.id,
                            it.url,
                            event.timeRemaining
                        )
                    } else {
                        it
                    }
                }

                EventHandlerResult.Success(
                    previousState.copy(
                        pagerState = previousState.pagerState.copy(
                            virtualStagingPhotoStates = updatedPagerState
                        )
                    )
                )
            }

            is StagingEvent.OnStagingSucceeded -> {
                // Without both a resolved room and style there is nothing to key the variant on,
                // so no analytics, render or state change happens.
                if (
                    vsaiRoomType == null ||
                    vsaiStyleType == null
                ) {
                    // no operation
                    return EventHandlerResult.NoOp
                } else {
                    vsxAnalyticsEventDelegator.onStagedPhotoLoaded(
                        event.photoId,
                        vsaiStyleType,
                        previousState.variantMap.getOrDefault(variantKey, 1),
                        event.timeElapsed
                    )

                    // Variant ids cycle from 1 to safeMaxVariant, so the background render targets
                    // the next variant after the current one. With safeMaxVariant 3: current 1
                    // gives 2, current 3 wraps to 1, and a missing entry counts as 1 and gives 2.
                    val variantId =
                        previousState.variantMap
                            .getOrDefault(variantKey, 1) % previousState.vsxConfig.safeMaxVariant + 1

                    triggerBackgroundRendersUseCase.triggerBackgroundRenders(
                        event.photoId,
                        vsaiRoomType,
                        vsaiStyleType,
                        variantId
                    )

                    // The lookup key uses the variant currently shown, not the next variant passed
                    // to the background render.
                    val feedbackVariantKey = variantKey?.let {
                        FeedbackVariantKey(it, previousState.variantMap.getOrDefault(variantKey, 1))
                    }
                    val variantFeedback =
                        previousState.variantFeedbackMap.getOrDefault(
                            feedbackVariantKey,
                            FeedbackButtonsState()
                        )

                    val updatedPagerState = previousState.pagerState.virtualStagingPhotoStates.map {
                        if (it.id == event.photoId) {
                            VirtualStagingPhotoState.StagedPhotoState(
                                it.id,
                                it.url,
                                event.photoUrl,
                                !hasTutorialDisplayed
                            )
                        } else {
                            it
                        }
                    }

                    // Writing the looked-up feedback back into both maps seeds a default entry on
                    // first success, so later feedback updates for this variant find it.
                    EventHandlerResult.Success(
                        previousState.copy(
                            pagerState = previousState.pagerState.copy(
                                virtualStagingPhotoStates = updatedPagerState
                            ),
                            photoStateMap = previousState.photoStateMap.plus(
                                event.photoId to photoState.copy(
                                    feedbackButtonsState = variantFeedback
                                )
                            ),
                            variantFeedbackMap = feedbackVariantKey?.let {
                                previousState.variantFeedbackMap.plus(
                                    feedbackVariantKey to variantFeedback
                                )
                            } ?: previousState.variantFeedbackMap
                        )
                    )
                }
            }

            is StagingEvent.OnSwipeTutorialDisplayed -> {
                // This flag lives on the handler, not in the view-model state, so it lasts as long
                // as this instance and is never reset here.
                hasTutorialDisplayed = true

                val updatedPagerState = previousState.pagerState.virtualStagingPhotoStates.map {
                    // Clears the tutorial on every staged photo, not just the one that triggered
                    // the event.
                    if (it is VirtualStagingPhotoState.StagedPhotoState) {
                        it.copy(showSwipeTutorial = false)
                    } else {
                        it
                    }
                }

                EventHandlerResult.Success(
                    previousState.copy(
                        pagerState = previousState.pagerState.copy(
                            virtualStagingPhotoStates = updatedPagerState
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns a key only when both room and style are non-blank.
     */
    private fun getVariantKey(
        photoId: String,
        vsaiRoomType: String?,
        vsaiStyleType: String?,
    ) = if (!vsaiRoomType.isNullOrBlank() &&
        !vsaiStyleType.isNullOrBlank()
    ) {
        VariantKey(photoId, vsaiStyleType, vsaiRoomType)
    } else {
        null
    }
}
