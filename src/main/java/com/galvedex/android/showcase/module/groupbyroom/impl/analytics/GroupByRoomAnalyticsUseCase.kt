/*
 * Turns group-by-room analytics events into recorder calls, and is contributed as one of the
 * app-scoped ShowcaseAnalyticsUseCase bindings. handle accepts only
 * ShowcaseGroupByRoomAnalyticsEvent instances, sends each subtype to its own private tracker, and
 * returns false for any other event. Most trackers pass matching envelope, trigger and semantic
 * constants with the details unchanged. The lightbox tracker instead picks its semantic value from
 * the media kind in the details, and the virtual staging tracker rewrites the details so they
 * carry the clicked photo.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks.GroupByRoomEnvelopeInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks.GroupByRoomSemanticInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.analytics.datablocks.GroupByRoomTriggerInfo
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = ShowcaseAnalyticsUseCase::class)
class GroupByRoomAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder
) : ShowcaseAnalyticsUseCase {

    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails
    ): Boolean {

        // Any event outside this sealed family is left unhandled and reported with false.
        if (event !is ShowcaseGroupByRoomAnalyticsEvent) return false

        // Each sealed subtype has exactly one branch; only the virtual staging click passes the
        // event on, since it alone carries data.
        when (event) {
            is ShowcaseGroupByRoomAnalyticsEvent.OnGroupByRoomDisplayed -> {
                trackShowcaseRoomMediaDisplayed(showcaseAnalyticsDetails)
            }

            is ShowcaseGroupByRoomAnalyticsEvent.OnImxLightboxOpenedFromRoom -> {
                trackRoomOpensIMXLightbox(showcaseAnalyticsDetails)
            }

            is ShowcaseGroupByRoomAnalyticsEvent.OnPhotosTabClicked -> {
                trackRoomPhotosTabClicked(showcaseAnalyticsDetails)
            }

            is ShowcaseGroupByRoomAnalyticsEvent.On3dTourTabClicked -> {
                trackRoom3dTourTabClicked(showcaseAnalyticsDetails)
            }

            is ShowcaseGroupByRoomAnalyticsEvent.On3dTourInteraction -> {
                trackShowcase3dTourInteraction(showcaseAnalyticsDetails)
            }

            is ShowcaseGroupByRoomAnalyticsEvent.OnVirtualStagingEntryPointClicked -> {
                trackGroupByRoomVirtualStagingEntryPointClicked(showcaseAnalyticsDetails, event)
            }
        }

        // True is returned even when a tracker records nothing, as for a lightbox open whose
        // details hold a Room attribute or no attribute.
        return true
    }

    private fun trackRoomOpensIMXLightbox(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        // The semantic info follows the media kind: Floor maps to floor plan clicked, Pano to 3D
        // tour fullscreen clicked, and Photo to photo clicked; a Room or null attribute returns
        // before anything is recorded.
        val semanticInfo = when (showcaseAnalyticsDetails.dynamicAttribute) {
            is RmxMediaDetailsDynamicAttribute.Floor -> GroupByRoomSemanticInfo.SHOWCASE_ROOM_FLOORPLAN_CLICKED
            is RmxMediaDetailsDynamicAttribute.Pano -> GroupByRoomSemanticInfo.SHOWCASE_ROOM_3D_TOUR_FULLSCREEN_CLICKED
            is RmxMediaDetailsDynamicAttribute.Photo -> GroupByRoomSemanticInfo.SHOWCASE_ROOM_PHOTO_CLICKED
            is RmxMediaDetailsDynamicAttribute.Room, null -> return
        }
        // The envelope and trigger stay the same entry-point click for all three media kinds; only
        // the semantic info differs.
        recorder.recordEvent(
            envelopeInfo = GroupByRoomEnvelopeInfo.SHOWCASE_ROOM_IMX_ENTRY_POINT_CLICKED,
            triggerInfo = GroupByRoomTriggerInfo.SHOWCASE_ROOM_IMX_ENTRY_POINT_CLICKED,
            semanticInfo = semanticInfo,
            details = showcaseAnalyticsDetails
        )
    }

    private fun trackRoomPhotosTabClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = GroupByRoomEnvelopeInfo.SHOWCASE_ROOM_PHOTOS_TAB_CLICKED,
            triggerInfo = GroupByRoomTriggerInfo.SHOWCASE_ROOM_PHOTOS_TAB_CLICKED,
            semanticInfo = GroupByRoomSemanticInfo.SHOWCASE_ROOM_PHOTOS_TAB_CLICKED,
            details = showcaseAnalyticsDetails
        )
    }

    /**
     * The 3D tour tab is recorded under the pano tab constants.
     */
    private fun trackRoom3dTourTabClicked(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = GroupByRoomEnvelopeInfo.SHOWCASE_ROOM_PANO_TAB_CLICKED,
            triggerInfo = GroupByRoomTriggerInfo.SHOWCASE_ROOM_PANO_TAB_CLICKED,
            semanticInfo = GroupByRoomSemanticInfo.SHOWCASE_ROOM_PANO_TAB_CLICKED,
            details = showcaseAnalyticsDetails
        )
    }

    /**
     * Each interaction event yields one record, with the details passed through unchanged.
     */
    private fun trackShowcase3dTourInteraction(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = GroupByRoomEnvelopeInfo.SHOWCASE_ROOM_3D_TOUR_INTERACTION,
            triggerInfo = GroupByRoomTriggerInfo.SHOWCASE_ROOM_3D_TOUR_INTERACTION,
            semanticInfo = GroupByRoomSemanticInfo.SHOWCASE_ROOM_3D_TOUR_INTERACTION,
            details = showcaseAnalyticsDetails
        )
    }

    /**
     * The display event is recorded as room media loaded.
     */
    private fun trackShowcaseRoomMediaDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            envelopeInfo = GroupByRoomEnvelopeInfo.SHOWCASE_HDP_ROOM_MEDIA_LOADED,
            triggerInfo = GroupByRoomTriggerInfo.SHOWCASE_HDP_ROOM_MEDIA_LOADED,
            semanticInfo = GroupByRoomSemanticInfo.SHOWCASE_HDP_ROOM_MEDIA_LOADED,
            details = showcaseAnalyticsDetails,
        )
    }

    private fun trackGroupByRoomVirtualStagingEntryPointClicked(
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
        event: ShowcaseGroupByRoomAnalyticsEvent.OnVirtualStagingEntryPointClicked
    ) {
        // Builds a copy whose dynamic attribute is a Photo holding the event's photo id, so the
        // record names the clicked photo whatever attribute came in.
        val updatedDetails = showcaseAnalyticsDetails.copy(
            dynamicAttribute = RmxMediaDetailsDynamicAttribute.Photo(
                photoId = event.photoId,
            )
        )
        // The record uses the rewritten details, not the incoming ones.
        recorder.recordEvent(
            envelopeInfo = GroupByRoomEnvelopeInfo.SHOWCASE_GBR_VSX_ENTRY_POINT_CLICKED,
            triggerInfo = GroupByRoomTriggerInfo.SHOWCASE_GBR_VSX_ENTRY_POINT_CLICKED,
            semanticInfo = GroupByRoomSemanticInfo.SHOWCASE_GBR_VSX_ENTRY_POINT_CLICKED,
            details = updatedDetails
        )
    }
}
