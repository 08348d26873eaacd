/*
 * Turns each virtual-staging analytics event into exactly one call to the showcase recorder.
 * handle first asks the mapper for ShowcaseAnalyticsDetails, then branches on the event subtype to
 * a private track method. That method picks the matching envelope and trigger constants and builds
 * semantic info through buildSemanticInfo. Pairs of events that differ only in direction or
 * outcome (curtain, dialog, like and dislike) share one track method driven by a Boolean. The
 * handler keeps no state between calls, so events can arrive in any order.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsEventHandler
import com.galvedex.android.virtualstaging.event.VsxAnalyticsEvent
import com.galvedex.android.virtualstaging.impl.analytics.datablocks.VirtualStagingEnvelopeInfo
import com.galvedex.android.virtualstaging.impl.analytics.datablocks.VirtualStagingSemanticInfo
import com.galvedex.android.virtualstaging.impl.analytics.datablocks.VirtualStagingTriggerInfo
import dagger.multibindings.StringKey
import javax.inject.Inject

/**
 * One of the VsxAnalyticsEventHandler bindings in AppScope, keyed by the analytics entry point it serves: the
 * showcase page's ("ShowcaseHDP", the entry point its staging details name).
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("ShowcaseHDP")
internal class VsxAnalyticsEventHandlerImpl @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder,
    private val analyticsDetailsMapper: VsxToShowcaseAnalyticsDetailsMapper,
) : VsxAnalyticsEventHandler {

    override fun handle(event: VsxAnalyticsEvent) {
        // Mapping runs once, before the branch, so every track method receives the same details.
        // Its dynamic attribute is the room type for room-selected and error events and the photo
        // id otherwise. Only the loaded and error paths later replace the other field.
        val showcaseAnalyticsDetails = analyticsDetailsMapper.mapToShowcaseAnalyticsDetails(event)
        // The when is a statement, so an event type with no branch here records nothing and raises
        // no error.
        when (event) {
            is VsxAnalyticsEvent.OnCurtainDraggedToRevealOriginalPhoto -> {
                // Revealing the original photo passes false, which selects the UNSTAGED constants
                // in trackCurtainDragged.
                trackCurtainDragged(
                    isRevealingStagedPhoto = false,
                    styleType = event.vsaiStyleType,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnCurtainDraggedToRevealStagedPhoto -> {
                trackCurtainDragged(
                    isRevealingStagedPhoto = true,
                    styleType = event.vsaiStyleType,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnDialogClosedAfterPhotoLoaded -> {
                // Both dialog events record the same DIALOG_CLOSED envelope and trigger. The
                // Boolean only decides which topic tag is sent.
                trackDialogClosed(
                    wasPhotoLoading = false,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnDialogClosedWhileLoadingPhoto -> {
                trackDialogClosed(
                    wasPhotoLoading = true,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnRegenerateClicked -> {
                trackRegenerateClicked(
                    event = event,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnRoomTypeSelected -> {
                // This is the one event that sends no topic tag. Its room type travels only in the
                // dynamic attribute built by the mapper.
                trackRoomTypeSelected(
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnStagedPhotoDisliked -> {
                trackStagedPhotoFeedbackSubmitted(
                    isLiked = false,
                    styleType = event.vsaiStyleType,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnStagedPhotoLiked -> {
                trackStagedPhotoFeedbackSubmitted(
                    isLiked = true,
                    styleType = event.vsaiStyleType,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnStagedPhotoLoaded -> {
                trackStagedPhotoLoaded(
                    event = event,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnStyleSelected -> {
                trackStyleSelected(
                    event = event,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }

            is VsxAnalyticsEvent.OnStagedPhotoErrorDisplayed -> {
                trackStagedPhotoErrorDisplayed(
                    event = event,
                    showcaseAnalyticsDetails = showcaseAnalyticsDetails,
                )
            }
        }
    }

    /**
     * The flag picks one of two constant pairs, VIEW_STAGED_PHOTO for true and VIEW_UNSTAGED_PHOTO
     * for false. In both cases the style type is the single topic tag.
     */
    private fun trackCurtainDragged(
        isRevealingStagedPhoto: Boolean,
        styleType: String,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        if (isRevealingStagedPhoto) {
            recorder.recordEvent(
                envelopeInfo = VirtualStagingEnvelopeInfo.CURTAIN_DRAGGED_TO_VIEW_STAGED_PHOTO,
                triggerInfo = VirtualStagingTriggerInfo.CURTAIN_DRAGGED_TO_VIEW_STAGED_PHOTO,
                semanticInfo = buildSemanticInfo(topicTagText = styleType),
                details = showcaseAnalyticsDetails,
            )
        } else {
            recorder.recordEvent(
                envelopeInfo = VirtualStagingEnvelopeInfo.CURTAIN_DRAGGED_TO_VIEW_UNSTAGED_PHOTO,
                triggerInfo = VirtualStagingTriggerInfo.CURTAIN_DRAGGED_TO_VIEW_UNSTAGED_PHOTO,
                semanticInfo = buildSemanticInfo(topicTagText = styleType),
                details = showcaseAnalyticsDetails,
            )
        }
    }

    /**
     * The envelope and trigger are identical in both branches. Readers of the data can tell a
     * close during loading from a close after loading only by the topic tag, "image_loading" or
     * "image_loaded".
     */
    private fun trackDialogClosed(
        wasPhotoLoading: Boolean,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        if (wasPhotoLoading) {
            recorder.recordEvent(
                envelopeInfo = VirtualStagingEnvelopeInfo.DIALOG_CLOSED,
                triggerInfo = VirtualStagingTriggerInfo.DIALOG_CLOSED,
                semanticInfo = buildSemanticInfo(topicTagText = "image_loading"),
                details = showcaseAnalyticsDetails,
            )
        } else {
            recorder.recordEvent(
                envelopeInfo = VirtualStagingEnvelopeInfo.DIALOG_CLOSED,
                triggerInfo = VirtualStagingTriggerInfo.DIALOG_CLOSED,
                semanticInfo = buildSemanticInfo(topicTagText = "image_loaded"),
                details = showcaseAnalyticsDetails,
            )
        }
    }

    /**
     * Regeneration records the event's current style type as the single topic tag, with the
     * default semantic name.
     */
    private fun trackRegenerateClicked(
        event: VsxAnalyticsEvent.OnRegenerateClicked,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        recorder.recordEvent(
            envelopeInfo = VirtualStagingEnvelopeInfo.REGENERATE_CLICKED,
            triggerInfo = VirtualStagingTriggerInfo.REGENERATE_CLICKED,
            semanticInfo = buildSemanticInfo(topicTagText = event.vsaiStyleType),
            details = showcaseAnalyticsDetails,
        )
    }

    /**
     * buildSemanticInfo with no arguments gives an empty topic tag list and the semantic name
     * "see_media".
     */
    private fun trackRoomTypeSelected(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = VirtualStagingEnvelopeInfo.ROOM_TYPE_SELECTED,
            triggerInfo = VirtualStagingTriggerInfo.ROOM_TYPE_SELECTED,
            semanticInfo = buildSemanticInfo(),
            details = showcaseAnalyticsDetails,
        )
    }

    /**
     * Like maps to STAGED_PHOTO_LIKED and dislike maps to STAGED_PHOTO_DISLIKED. Both tag the
     * style type the user rated.
     */
    private fun trackStagedPhotoFeedbackSubmitted(
        isLiked: Boolean,
        styleType: String,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        if (isLiked) {
            recorder.recordEvent(
                envelopeInfo = VirtualStagingEnvelopeInfo.STAGED_PHOTO_LIKED,
                triggerInfo = VirtualStagingTriggerInfo.STAGED_PHOTO_LIKED,
                semanticInfo = buildSemanticInfo(topicTagText = styleType),
                details = showcaseAnalyticsDetails,
            )
        } else {
            recorder.recordEvent(
                envelopeInfo = VirtualStagingEnvelopeInfo.STAGED_PHOTO_DISLIKED,
                triggerInfo = VirtualStagingTriggerInfo.STAGED_PHOTO_DISLIKED,
                semanticInfo = buildSemanticInfo(topicTagText = styleType),
                details = showcaseAnalyticsDetails,
            )
        }
    }

    /**
     * The other field carries both the variant and the elapsed time, joined by a comma. For
     * example, variantId "v2" with timeElapsed 1500 is sent as "v2,1500".
     */
    private fun trackStagedPhotoLoaded(
        event: VsxAnalyticsEvent.OnStagedPhotoLoaded,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        // copy changes only other. The home map item and dynamic attribute from the mapper
        // stay as they were.
        recorder.recordEvent(
            envelopeInfo = VirtualStagingEnvelopeInfo.STAGED_PHOTO_LOADED,
            triggerInfo = VirtualStagingTriggerInfo.STAGED_PHOTO_LOADED,
            semanticInfo = buildSemanticInfo(topicTagText = event.vsaiStyleType),
            details = showcaseAnalyticsDetails.copy(
                other = "${event.variantId},${event.timeElapsed}",
            ),
        )
    }

    /**
     * The newly chosen style type is sent as the topic tag. The photo id, if present, goes in the
     * dynamic attribute.
     */
    private fun trackStyleSelected(
        event: VsxAnalyticsEvent.OnStyleSelected,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        recorder.recordEvent(
            envelopeInfo = VirtualStagingEnvelopeInfo.STYLE_SELECTED,
            triggerInfo = VirtualStagingTriggerInfo.STYLE_SELECTED,
            semanticInfo = buildSemanticInfo(topicTagText = event.vsaiStyleType),
            details = showcaseAnalyticsDetails,
        )
    }

    /**
     * This is the only event that overrides the semantic name, using "view_content" instead of
     * "see_media", and its topic tag is the fixed "vsx_image_error". Like trackStagedPhotoLoaded,
     * it packs variantId and timeElapsed into other. For example, "v3" and 800 become "v3,800".
     * The mapper supplies the room type as its dynamic attribute.
     */
    private fun trackStagedPhotoErrorDisplayed(
        event: VsxAnalyticsEvent.OnStagedPhotoErrorDisplayed,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        recorder.recordEvent(
            envelopeInfo = VirtualStagingEnvelopeInfo.STAGED_PHOTO_ERROR_DISPLAYED,
            triggerInfo = VirtualStagingTriggerInfo.STAGED_PHOTO_ERROR_DISPLAYED,
            semanticInfo = buildSemanticInfo(
                topicTagText = "vsx_image_error",
                semanticEventNm = "view_content",
            ),
            details = showcaseAnalyticsDetails.copy(
                other = "${event.variantId},${event.timeElapsed}",
            ),
        )
    }

    /**
     * A null topic gives an empty topic tag list, and any other value gives a one-element list.
     * For example, buildSemanticInfo("modern") yields "see_media" with ["modern"], and
     * buildSemanticInfo() yields "see_media" with []. The semantic name can be overridden on its
     * own.
     */
    private fun buildSemanticInfo(
        topicTagText: String? = null,
        semanticEventNm: String = "see_media",
    ) = VirtualStagingSemanticInfo(
        semanticEventNm = semanticEventNm,
        topicTagTxt = if (topicTagText == null) emptyList() else listOf(topicTagText),
    )
}
