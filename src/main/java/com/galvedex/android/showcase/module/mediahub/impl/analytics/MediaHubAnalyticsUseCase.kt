/*
 * Turns media hub analytics events into recorder calls. handle rejects any event that is not a
 * MediaHubAnalyticsEvent, and passes a tile click to a helper. The helper picks the semantic info
 * for the tile type and records it with the shared envelope and trigger info plus the caller's
 * details. The Boolean result tells the caller whether this use case took the event.
 */
package com.galvedex.android.showcase.module.mediahub.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.mediahub.impl.MediaHubTileType
import com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks.MediaHubEnvelopeInfo
import com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks.MediaHubSemanticInfo
import com.galvedex.android.showcase.module.mediahub.impl.analytics.datablocks.MediaHubTriggerInfo

import javax.inject.Inject

/**
 * Contributed to the AppScope multibound set of ShowcaseAnalyticsUseCase, where a false return
 * from handle leaves the event unclaimed by this member.
 */
@ContributesMultibinding(boundType = ShowcaseAnalyticsUseCase::class, scope = AppScope::class)
class MediaHubAnalyticsUseCase @Inject constructor(private val recorder: ShowcaseAnalyticsRecorder) :
    ShowcaseAnalyticsUseCase {

    override fun handle(event: ShowcaseAnalyticsEvent, showcaseAnalyticsDetails: ShowcaseAnalyticsDetails): Boolean {
        // Events that are not MediaHubAnalyticsEvent return false without anything being recorded.
        if (event !is MediaHubAnalyticsEvent) return false

        // This when has no else branch, so it compiles only while it covers every subtype of
        // MediaHubAnalyticsEvent. A new subtype needs its own branch here.
        return when (event) {
            is MediaHubAnalyticsEvent.OnMediaHubTileClick -> {
                handleMediaHubTileClickEvent(event.type, showcaseAnalyticsDetails)
                true
            }
        }
    }

    private fun handleMediaHubTileClickEvent(type: MediaHubTileType, showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {

        // All four tiles record the same envelope and trigger info, and only the semantic info
        // differs. A click on FLOOR_PLAN, for example, is recorded with
        // SHOWCASE_HDP_MEDIA_HUB_FLOOR_PLAN_TILE_CLICKED. A new tile type needs its own branch
        // here.
        when (type) {
            MediaHubTileType.PHOTOS ->  recorder.recordEvent(
                    MediaHubEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
                    MediaHubTriggerInfo.SHOWCASE_HDP_MEDIA_HUB_TILE_CLICKED,
                    MediaHubSemanticInfo.SHOWCASE_HDP_MEDIA_HUB_PHOTOS_TILE_CLICKED,
                    showcaseAnalyticsDetails
                )
            MediaHubTileType.FLOOR_PLAN ->  recorder.recordEvent(
                MediaHubEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
                MediaHubTriggerInfo.SHOWCASE_HDP_MEDIA_HUB_TILE_CLICKED,
                MediaHubSemanticInfo.SHOWCASE_HDP_MEDIA_HUB_FLOOR_PLAN_TILE_CLICKED,
                showcaseAnalyticsDetails
            )
            MediaHubTileType.VIRTUAL_TOUR -> recorder.recordEvent(
                MediaHubEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
                MediaHubTriggerInfo.SHOWCASE_HDP_MEDIA_HUB_TILE_CLICKED,
                MediaHubSemanticInfo.SHOWCASE_HDP_MEDIA_HUB_VIRTUAL_TOUR_TILE_CLICKED,
                showcaseAnalyticsDetails
            )
            MediaHubTileType.EXTERIOR_UFO -> recorder.recordEvent(
                MediaHubEnvelopeInfo.SHOWCASE_HDP_MEDIA_ENTRY_TILE_CLICKED,
                MediaHubTriggerInfo.SHOWCASE_HDP_MEDIA_HUB_TILE_CLICKED,
                MediaHubSemanticInfo.SHOWCASE_HDP_MEDIA_HUB_UFO_TILE_CLICKED,
                showcaseAnalyticsDetails
            )
        }
    }
}
