/*
 * Builds clickstream analytics events for the claim-your-home screens and passes each one to
 * ClaimHomeAnalytics for tracking. Each method assembles one Clickstream from fixed envelope,
 * trigger and semantic blocks that match a single user action, then calls trackEvent once. No
 * state is kept between calls, so the methods can be called in any order and as often as needed.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.claim.home.analytics.impl.data.ClickstreamTriggerInfo
import com.galvedex.android.claim.home.analytics.impl.data.EnvelopeInfo
import com.galvedex.android.claim.home.analytics.impl.data.SemanticInfo
import com.galvedex.android.feature.claimhome.analytics.ClaimHomeAnalytics
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Wraps ClaimHomeAnalytics so callers can fire a named event without knowing which data blocks
 * make it up.
 */
class ClaimYourHomeAnalytics @Inject constructor(
    private val claimHomeAnalytics: ClaimHomeAnalytics
) {

    /**
     * The user-information block is fetched on each call rather than cached, so every event
     * carries whatever that block holds at the moment of the click.
     */
    fun trackClickstreamClaimHomeModal() {
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.getClaimYourHomeClickBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.getClaimYourHomeModalClickBlock())
            .semantic(SemanticInfo.getClaimYourHomeClickBlock())
            .userInformation(UserInformationInfo.getBlock())
            .build()
        claimHomeAnalytics.trackEvent(clickstream)
    }

    /**
     * This event and the use-your-location one share the same envelope and semantic blocks. Only
     * the trigger block tells the two buttons apart.
     */
    fun trackClickstreamClaimHomeSearchForYourHomeClick() {
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.getClaimHomeFindHomeClickBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.getClaimHomeFindHomeSearchForYourHomeClickBlock())
            .semantic(SemanticInfo.getClaimHomeFindHomeClickBlock())
            .userInformation(UserInformationInfo.getBlock())
            .build()
        claimHomeAnalytics.trackEvent(clickstream)
    }

    fun trackClickstreamClaimHomeUseYourLocationClick() {
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.getClaimHomeFindHomeClickBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.getClaimHomeFindHomeUseYourLocationClickBlock())
            .semantic(SemanticInfo.getClaimHomeFindHomeClickBlock())
            .userInformation(UserInformationInfo.getBlock())
            .build()
        claimHomeAnalytics.trackEvent(clickstream)
    }

    /**
     * Builds the event inline and, unlike the other methods, adds no user-information block.
     */
    fun trackAvatarClick() {
        claimHomeAnalytics.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.getYourZillowAvatarClickBlock())
                .clickstreamTrigger(ClickstreamTriggerInfo.getYourZillowAvatarClickBlock())
                .semantic(SemanticInfo.getYourZillowAvatarClickBlock())
                .build()
        )
    }
}
