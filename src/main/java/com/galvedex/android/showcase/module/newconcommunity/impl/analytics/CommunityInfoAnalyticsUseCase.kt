/*
 * Records community-info analytics events through the recorder. handle accepts only
 * ShowcaseCommunityInfoAnalyticsEvent, turns the hub-displayed event into one recorded view event
 * with the given details, and returns a Boolean saying whether it took the event. Anvil adds it to
 * the AppScope set of ShowcaseAnalyticsUseCase bindings.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks.CommunityInfoEnvelopeInfo
import com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks.CommunityInfoSemanticInfo
import com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks.CommunityInfoTriggerInfo
import javax.inject.Inject

@ContributesMultibinding(boundType = ShowcaseAnalyticsUseCase::class, scope = AppScope::class)
class CommunityInfoAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder
) : ShowcaseAnalyticsUseCase {
    /**
     * Returns false, recording nothing, for any event outside ShowcaseCommunityInfoAnalyticsEvent.
     * Returns true once a community-info event has been recorded.
     */
    override fun handle(event: ShowcaseAnalyticsEvent, showcaseAnalyticsDetails: ShowcaseAnalyticsDetails): Boolean {
        if (event !is ShowcaseCommunityInfoAnalyticsEvent) {
            return false
        }

        // Each subtype of the sealed interface needs its own branch here to be recorded.
        when (event) {
            is ShowcaseCommunityInfoAnalyticsEvent.OnCommunityInfoHubDisplayed -> {
                trackCommunityInfoHubDisplayed(showcaseAnalyticsDetails)
            }
        }
        return true
    }

    private fun trackCommunityInfoHubDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        // All three data blocks use their COMMUNITY_INFO_VIEW entry, so the envelope, trigger and
        // semantic parts describe the same view event.
        recorder.recordEvent(
            CommunityInfoEnvelopeInfo.COMMUNITY_INFO_VIEW,
            CommunityInfoTriggerInfo.COMMUNITY_INFO_VIEW,
            CommunityInfoSemanticInfo.COMMUNITY_INFO_VIEW,
            showcaseAnalyticsDetails
        )
    }
}
