/*
 * Implements the dashboard analytics emitter with two outputs: clickstream events sent through the
 * analytics interface, and telemetry events plus a load-time transaction sent through Telemetry.
 * Each clickstream method picks its envelope, trigger and semantic blocks from matching constants.
 * Home events also add user information and property information taken from the HomeMapItem, and
 * each event is built and sent once. Anvil binds this class as the emitter for AppScope, and
 * Dagger constructs it with both dependencies. No state is kept between calls.
 */
package com.galvedex.android.owner.dashboard.analytics.impl

import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claimhome.analytics.YourHomeInfo
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsEmitter
import com.galvedex.android.owner.dashboard.analytics.impl.data.ClickstreamTriggerInfo
import com.galvedex.android.owner.dashboard.analytics.impl.data.EnvelopeInfo
import com.galvedex.android.owner.dashboard.analytics.impl.data.SemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class OwnerDashboardAnalyticsEmitterImpl @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry
) : OwnerDashboardAnalyticsEmitter {

    /**
     * Each construction logs a method-entry record with a fixed identifier.
     */
    init {
        ReaperInternal.logMethodEntry(-830580241124158386L)
    }

    override fun trackClickstreamOdashPageDisplayed(homeMapItem: HomeMapItem) {
        // Only the page-view event adds a yourHome block, built from a one-element list holding
        // this home's zpid. The other home events carry property information alone.
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.OWNER_DASHBOARD_VIEW.getBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_VIEW.getBlock())
            .semantic(SemanticInfo.VIEW_CONTENT.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .yourHome(YourHomeInfo.getBlock(listOf(homeMapItem.zpid)))
            .propertyInformation(PropertyInfo.getBlock(homeMapItem))
            .build()
        analyticsInterface.trackEvent(clickstream)
    }

    override fun trackClickstreamOdashEditFacts(homeMapItem: HomeMapItem) {
        // This has the same shape as the page-view event but without yourHome. The envelope,
        // trigger and semantic blocks all come from edit-home-facts constants, so the three
        // describe the same action.
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.EDIT_HOME_FACTS.getBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_EDIT_HOME_FACTS.getBlock())
            .semantic(SemanticInfo.EDIT_HOME_FACTS.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .propertyInformation(PropertyInfo.getBlock(homeMapItem))
            .build()
        analyticsInterface.trackEvent(clickstream)
    }

    override fun trackClickstreamOdashListForSaleByOwner(homeMapItem: HomeMapItem) {
        // The list-for-sale, list-for-rent and find-agent methods below share one shape and differ
        // only in the constant chosen for each block. Adding another action like these means
        // picking one entry from each of the three info types.
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER.getBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER.getBlock())
            .semantic(SemanticInfo.OWNER_DASHBOARD_LIST_FOR_SALE_BY_OWNER.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .propertyInformation(PropertyInfo.getBlock(homeMapItem))
            .build()
        analyticsInterface.trackEvent(clickstream)
    }

    override fun trackClickstreamOdashListForRent(homeMapItem: HomeMapItem) {
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.OWNER_DASHBOARD_LIST_FOR_RENT.getBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_LIST_FOR_RENT.getBlock())
            .semantic(SemanticInfo.OWNER_DASHBOARD_LIST_FOR_RENT.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .propertyInformation(PropertyInfo.getBlock(homeMapItem))
            .build()
        analyticsInterface.trackEvent(clickstream)
    }

    override fun trackClickstreamOdashFindSellerAgent(homeMapItem: HomeMapItem) {
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.OWNER_DASHBOARD_FIND_SELLER_AGENT.getBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.OWNER_DASHBOARD_FIND_SELLER_AGENT.getBlock())
            .semantic(SemanticInfo.OWNER_DASHBOARD_FIND_SELLER_AGENT.getBlock())
            .userInformation(UserInformationInfo.getBlock())
            .propertyInformation(PropertyInfo.getBlock(homeMapItem))
            .build()
        analyticsInterface.trackEvent(clickstream)
    }

    /**
     * Each monitor method logs one named telemetry event with no extra data, so the name string is
     * the only thing that tells the events apart.
     */
    override fun monitorOdashActivityDisplayError() {
        telemetry.logEvent(Telemetry.Event("NativeOdash.Activity.Display.Error"))
    }

    override fun monitorOdashActivityDisplay() {
        telemetry.logEvent(Telemetry.Event("NativeOdash.Activity.Display"))
    }

    override fun monitorOdashPageDisplayed() {
        telemetry.logEvent(Telemetry.Event("NativeOdash.Display"))
    }

    override fun monitorEditFactsClicked() {
        telemetry.logEvent(Telemetry.Event("NativeOdash.EditFacts.Clicked"))
    }

    override fun monitorListForSaleByOwnerClicked() {
        telemetry.logEvent(Telemetry.Event("NativeOdash.ListForSaleByOwner.Clicked"))
    }

    override fun monitorListForRentClicked() {
        telemetry.logEvent(Telemetry.Event("NativeOdash.ListForRent.Clicked"))
    }

    override fun monitorFindSellerAgentClicked() {
        telemetry.logEvent(Telemetry.Event("NativeOdash.FindSellerAgent.Clicked"))
    }

    override fun monitorNativeOdashLoadTimeStart() {
        // The same name string appears in start and stop. Changing one without the other would
        // leave the two calls naming different transactions.
        telemetry.startTransaction(Telemetry.TransactionStart("NativeOdash.LoadTime"))
    }

    override fun monitorNativeOdashLoadTimeStop() {
        telemetry.stopTransaction(Telemetry.TransactionStop("NativeOdash.LoadTime"))
    }

    override fun trackAvatarClick() {
        // The avatar event takes no home, so it carries only envelope, trigger and semantic
        // blocks, with no user or property information.
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.YOUR_ZILLOW_AVATAR_CLICK.getBlock())
            .clickstreamTrigger(ClickstreamTriggerInfo.YOUR_ZILLOW_AVATAR_CLICK.getBlock())
            .semantic(SemanticInfo.YOUR_ZILLOW_AVATAR_CLICK.getBlock())
            .build()
        analyticsInterface.trackEvent(clickstream)
    }

    companion object {
        /**
         * Runs once when the companion object is initialized, logging method entry with its own
         * fixed identifier.
         */
        init {
            ReaperInternal.logMethodEntry(-7260139786878427894L)
        }
    }
}
