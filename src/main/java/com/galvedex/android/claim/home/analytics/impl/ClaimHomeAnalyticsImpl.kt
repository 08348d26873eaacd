/*
 * Turns claim-home events into analytics calls on three sinks. Clickstream events and page views
 * go through the analytics interface, built from envelope, trigger, semantic and sometimes
 * user-information blocks that come from the data helpers. Claimed-home events add a push tag and
 * then track a push event, and some also notify the Apptentive tracker. The unclaim and
 * dashboard-click events go to telemetry, some with attribute maps. The class keeps no state of
 * its own, and no method depends on another having been called first.
 */
package com.galvedex.android.claim.home.analytics.impl

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.feature.claimhome.analytics.YourHomeInfo
import com.galvedex.android.claim.home.analytics.impl.data.ClickstreamTriggerInfo
import com.galvedex.android.claim.home.analytics.impl.data.EnvelopeInfo
import com.galvedex.android.claim.home.analytics.impl.data.SemanticInfo
import com.galvedex.android.claim.home.analytics.impl.helpers.UrbanAirshipHelper
import com.galvedex.android.claim.home.domain.UnclaimReason
import com.galvedex.android.urbanairship.UrbanAirshipEvent
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Anvil contributes this class as the binding for ClaimHomeAnalytics in AppScope, so code that
 * injects the interface receives this class with its five collaborators supplied through the
 * injected constructor.
 */
@ContributesBinding(AppScope::class)
class ClaimHomeAnalyticsImpl @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val apptentiveEventTracker: ApptentiveEventTrackerInterface,
    private val urbanAirshipTracker: UrbanAirshipTracker,
    private val urbanAirshipHelper: UrbanAirshipHelper,
    private val telemetry: Telemetry
) : ClaimHomeAnalytics {
    /**
     * Unlike the modal and find-home events, this click event sets no user-information block.
     */
    override fun trackClaimHomeButtonClick() {
        zillowAnalyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.getClaimHomeClickBlock())
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.getClaimHomeModalClickBlock(),
                ).semantic(SemanticInfo.getClaimHomeClickBlock())
                .build(),
        )
    }

    /**
     * The nullable activity is forwarded as is to the Apptentive tracker; the tag is added before
     * the push event is tracked.
     */
    override fun trackClaimedNFSHome(activity: Activity?) {
        apptentiveEventTracker.trackClaimedNFSHome(activity)
        urbanAirshipHelper.addClaimedNotForSaleTag()
        urbanAirshipTracker.track(UrbanAirshipEvent.CLAIMED_NFS_HOME)
    }

    /**
     * This is the plain claim path: it takes no activity and makes no Apptentive call, only a tag
     * and a push event.
     */
    override fun trackClaimedHome() {
        urbanAirshipHelper.addClaimedHomeTag()
        urbanAirshipTracker.track(UrbanAirshipEvent.CLAIMED_HOME)
    }

    /**
     * This mirrors the not-for-sale path, using the for-sale tag and event instead.
     */
    override fun trackClaimedFSHome(activity: Activity?) {
        apptentiveEventTracker.trackClaimedFSHome(activity)
        urbanAirshipHelper.addClaimedForSaleTag()
        urbanAirshipTracker.track(UrbanAirshipEvent.CLAIMED_FS_HOME)
    }

    override fun trackClaimHomeModal() {
        zillowAnalyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.getClaimYourHomeClickBlock())
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.getClaimYourHomeModalClickBlock(),
                ).semantic(SemanticInfo.getClaimYourHomeClickBlock())
                .userInformation(UserInformationInfo.getBlock())
                .build(),
        )
    }

    /**
     * This uses the same envelope and semantic blocks as the use-your-location click, so only the
     * trigger block tells the two buttons apart.
     */
    override fun trackSearchForYourHomeClick() {
        zillowAnalyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.getClaimHomeFindHomeClickBlock())
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.getClaimHomeFindHomeSearchForYourHomeClickBlock(),
                ).semantic(SemanticInfo.getClaimHomeFindHomeClickBlock())
                .userInformation(UserInformationInfo.getBlock())
                .build(),
        )
    }

    /**
     * This differs from the search click only in its trigger block.
     */
    override fun trackUseYourLocationClick() {
        zillowAnalyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.getClaimHomeFindHomeClickBlock())
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.getClaimHomeFindHomeUseYourLocationClickBlock(),
                ).semantic(SemanticInfo.getClaimHomeFindHomeClickBlock())
                .userInformation(UserInformationInfo.getBlock())
                .build(),
        )
    }

    /**
     * This sends no event; it writes two key/value pairs into the data layer, one after the other.
     */
    override fun setDataLayerItemsForSignInTextButton() {
        zillowAnalyticsInterface.setDataLayerItem(
            VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY,
            VIEW_AUTH_FORM_TRIGGER_LOCATION_VALUE,
        )
        zillowAnalyticsInterface.setDataLayerItem(
            VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY,
            VIEW_AUTH_FORM_TRIGGER_SOURCE_VALUE,
        )
    }

    /**
     * The page view is recorded under CLAIM_HOME_PAGE_TAG with the shared default view-content
     * semantic block.
     */
    override fun trackClaimYourHomePageView() {
        zillowAnalyticsInterface.trackPageView(
            CLAIM_HOME_PAGE_TAG,
            Clickstream.Builder()
                .envelope(EnvelopeInfo.getClaimYourHomePageViewBlock())
                .clickstreamTrigger(ClickstreamTriggerInfo.getClaimHomePageViewBlock())
                .semantic(SemanticInfo.getDefaultViewContentBlock())
                .userInformation(UserInformationInfo.getBlock())
                .build(),
        )
    }

    /**
     * The claimed ids go to YourHomeInfo.getBlock unchanged; for example, a list of [101, 202]
     * becomes that block's input, and an empty list is passed through too.
     */
    override fun trackYourHomesPageView(claimedZpids: List<Int>) {
        zillowAnalyticsInterface.trackPageView(
            YOUR_HOMES_PAGE_TAG,
            Clickstream.Builder()
                .envelope(EnvelopeInfo.getYourHomesPageViewBlock())
                .clickstreamTrigger(ClickstreamTriggerInfo.getYourHomesPageViewBlock())
                .semantic(SemanticInfo.getDefaultViewContentBlock())
                .userInformation(UserInformationInfo.getBlock())
                .yourHome(YourHomeInfo.getBlock(claimedZpids))
                .build(),
        )
    }

    /**
     * This event carries no attributes, only the event name.
     */
    override fun trackYourHomeCtaClickDatadog() {
        telemetry.logEvent(Telemetry.Event(OWNER_DASHBOARD_YOUR_HOME_CTA_CLICK_EVENT))
    }

    override fun trackUnclaimDisplay(surface: String) {
        telemetry.logEvent(
            Telemetry.Event(
                UNCLAIM_DISPLAY_EVENT,
                mapOf(UNCLAIM_SURFACE_ATTR to surface),
            ),
        )
    }

    /**
     * The reason is recorded by its enum constant name, so renaming a constant changes the value
     * that is reported.
     */
    override fun trackUnclaimSubmit(surface: String, reason: UnclaimReason) {
        telemetry.logEvent(
            Telemetry.Event(
                UNCLAIM_SUBMIT_EVENT,
                mapOf(
                    UNCLAIM_SURFACE_ATTR to surface,
                    UNCLAIM_REASON_ATTR to reason.name,
                ),
            ),
        )
    }

    /**
     * The two data-layer keys are identical to their own constant names, and the page tags serve
     * as the first argument to trackPageView.
     */
    companion object {
        const val VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY = "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY"
        const val VIEW_AUTH_FORM_TRIGGER_LOCATION_VALUE = "your_zillow|auth_form"

        const val VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY = "VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY"
        const val VIEW_AUTH_FORM_TRIGGER_SOURCE_VALUE = "button_to_sign_in"

        const val CLAIM_HOME_PAGE_TAG = "/YourHome/ClaimHome"
        const val YOUR_HOMES_PAGE_TAG = "/YourHome/HomeList"

        // Datadog custom event names and attribute keys.
        const val OWNER_DASHBOARD_YOUR_HOME_CTA_CLICK_EVENT = "OwnerDashboard.YourHomeClick"
        const val UNCLAIM_DISPLAY_EVENT = "Unclaim.Display"
        const val UNCLAIM_SUBMIT_EVENT = "Unclaim.Submit"
        const val UNCLAIM_SURFACE_ATTR = "surface"
        const val UNCLAIM_REASON_ATTR = "reason"
    }
}
