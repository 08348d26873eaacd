/*
 * Turns media-entry analytics events into calls on the shared recorder and declines every other
 * event. handle is the only entry point. It checks whether the event is a
 * ShowcaseMediaEntryAnalyticsEvent, sends the display case or the click case to a private tracker,
 * and then reports that it claimed the event. Each tracker passes an envelope, trigger and
 * semantic block to recordEvent, together with the caller's details unchanged. The class joins the
 * AppScope multibinding of ShowcaseAnalyticsUseCase, so it sits beside the other use cases bound
 * to that type.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks.MediaEntryEnvelopeInfo
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks.MediaEntrySemanticInfo
import com.galvedex.android.showcase.module.mediaentrypoint.impl.analytics.datablocks.MediaEntryTriggerInfo
import javax.inject.Inject

@ContributesMultibinding(boundType = ShowcaseAnalyticsUseCase::class, scope = AppScope::class)
class MediaEntryAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder,
) : ShowcaseAnalyticsUseCase {
    /**
     * Returning false tells the caller this use case did not take the event, so other events pass
     * through untouched.
     */
    override fun handle(event: ShowcaseAnalyticsEvent, showcaseAnalyticsDetails: ShowcaseAnalyticsDetails): Boolean =
        when (event) {
            is ShowcaseMediaEntryAnalyticsEvent -> {
                // This when is used as a statement over the sealed subtypes, so a new subtype must
                // get a branch here before the code compiles.
                when (event) {
                    is ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryTilesDisplayed -> {
                        trackMediaEntryTilesDisplayed(showcaseAnalyticsDetails)
                    }

                    is ShowcaseMediaEntryAnalyticsEvent.OnMediaEntryClick -> {
                        trackMediaEntryTileClicked(event.type, showcaseAnalyticsDetails)
                    }
                }

                // Either branch ends here with true, whatever the recorder did with the event.
                true
            }
            else -> false
        }

    /**
     * An impression uses the same IMPRESSION constant for all three blocks, and the result of
     * recordEvent becomes the return value.
     */
    private fun trackMediaEntryTilesDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) =
        recorder.recordEvent(
            envelopeInfo = MediaEntryEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
            triggerInfo = MediaEntryTriggerInfo.SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
            semanticInfo = MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_IMPRESSION,
            details = showcaseAnalyticsDetails,
        )

    private fun trackMediaEntryTileClicked(type: MediaEntryPointType, showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        // This is an exhaustive when over the enum, so a new MediaEntryPointType fails to compile
        // until it maps to a semantic block.
        val semantic = when (type) {
            MediaEntryPointType.PHOTOS -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_PHOTO_TILE_CLICKED
            MediaEntryPointType.FLOOR_PLAN -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_FLOORPLAN_TILE_CLICKED
            MediaEntryPointType.VIRTUAL_TOUR -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_3D_HOME_TILE_CLICKED
            MediaEntryPointType.EXTERIOR_UFO -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_UFO_TILE_CLICKED
            MediaEntryPointType.VIRTUAL_STAGING -> MediaEntrySemanticInfo.SHOWCASE_HDP_MEDIA_ENTRY_VIRTUAL_STAGING_TILE_CLICKED
        }

        // Only virtual staging switches to the VSX envelope and trigger, and it keeps the semantic
        // block chosen above. For example, VIRTUAL_STAGING records the VSX blocks with the
        // VIRTUAL_STAGING semantic, while PHOTOS records the generic TILE_CLICKED blocks with the
        // PHOTO semantic.
        if (type == MediaEntryPointType.VIRTUAL_STAGING) {
            recorder.recordEvent(
                envelopeInfo = MediaEntryEnvelopeInfo.SHOWCASE_HDP_VSX_ENTRY_TILE_CLICKED,
                triggerInfo = MediaEntryTriggerInfo.SHOWCASE_HDP_VSX_ENTRY_TILE_CLICKED,
                semanticInfo = semantic,
                details = showcaseAnalyticsDetails,
            )
        } else {
            recorder.recordEvent(
                envelopeInfo = MediaEntryEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
                triggerInfo = MediaEntryTriggerInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
                semanticInfo = semantic,
                details = showcaseAnalyticsDetails,
            )
        }
    }
}
