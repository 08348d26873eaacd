/*
 * Records claim-home events for three sinks: the Clickstream pipeline through ClaimHomeAnalytics,
 * Apptentive, and Urban Airship. Urban Airship is reached both through the static
 * UrbanAirshipClientHelper tags and the injected tracker. The button click goes only to
 * Clickstream. The claimed-home methods set Urban Airship tags and events, and they also notify
 * Apptentive when an Activity is passed.
 */
package com.galvedex.android.feature.claimhome.analytics

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.claim.home.analytics.impl.data.ClickstreamTriggerInfo
import com.galvedex.android.claim.home.analytics.impl.data.EnvelopeInfo
import com.galvedex.android.claim.home.analytics.impl.data.SemanticInfo
import com.galvedex.android.notifications.legacy.UrbanAirshipClientHelper
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@StabilityInferred(parameters = 0)
class ClaimedHomesAnalytics(
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val apptentiveEventTracker: ApptentiveEventTrackerInterface,
    private val urbanAirshipTracker: UrbanAirshipTracker
) {
    /**
     * Assembles the envelope, trigger and semantic blocks from the datablocks helpers into one
     * Clickstream and sends it through ClaimHomeAnalytics.
     */
    fun trackClaimHomeButtonClick() {
        claimHomeAnalytics.trackEvent(
            Clickstream.Builder().envelope(EnvelopeInfo.getClaimHomeClickBlock())
                .clickstreamTrigger(ClickstreamTriggerInfo.getClaimHomeModalClickBlock())
                .semantic(SemanticInfo.getClaimHomeClickBlock())
                .build()
        )
    }

    fun trackClaimedNFSHome(activity: Activity) {
        apptentiveEventTracker.trackClaimedNFSHome(activity)
        UrbanAirshipClientHelper.addClaimedNotForSaleTag()
        UrbanAirshipTracker.trackClaimedNotForSale()
    }

    /**
     * Unlike the for-sale and not-for-sale variants, this needs no Activity and sends nothing to
     * Apptentive.
     */
    fun trackClaimedHome() {
        UrbanAirshipClientHelper.addClaimedHomeTag()
        UrbanAirshipTracker.trackClaimedHome()
    }

    fun trackClaimedFSHome(activity: Activity) {
        apptentiveEventTracker.trackClaimedFSHome(activity)
        UrbanAirshipClientHelper.addClaimedForSaleTag()
        UrbanAirshipTracker.trackClaimedForSale()
    }
}
