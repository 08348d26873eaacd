/*
 * Turns home-details and community-details screen events into analytics calls. Each public method
 * builds either a clickstream event or a custom-variable map from the listing item, its domain
 * data and its tags. It then hands the result to the UI analytics interface, and a few methods
 * also call the general analytics interface for page views and Adjust events. Property information
 * is rebuilt on every call by the injected builder, so each event reflects the domain data the
 * caller passes at that moment. The only shared state is a deep-link URL captured from the
 * foreground activity at construction, which later serves as the referral URL for open-house and
 * expansion events.
 */
package com.galvedex.android.hdp.analytics.impl

import android.app.Activity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cdp.domain.CommunityDomain
import com.galvedex.android.hdp.analytics.GetCustomVarsFromJsonUseCase
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.analytics.helpers.trackAdjustPageView
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamHDPMortgageRowDetailsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.analytics.KeystoneEvent
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

/**
 * Contributed as the HdpAnalyticsUseCase binding in AppScope, so consumers inject the interface
 * and receive this class. Every dependency except activityProvider is kept as a field;
 * activityProvider is used only once, in init.
 */
@ContributesBinding(AppScope::class)
class HdpAnalyticsUseCaseImpl @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val getCustomVarsFromJsonUseCase: GetCustomVarsFromJsonUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val getClickstreamFinancingCTAUseCase: GetClickstreamFinancingCTAUseCase,
    private val getClickstreamHDPMortgageRowDetailsUseCase: GetClickstreamHDPMortgageRowDetailsUseCase,
    activityProvider: ActivityProvider
) : HdpAnalyticsUseCase {

    /**
     * Written only in the init block and never afterwards, so it stays null when the
     * foreground-activity callback does not run or the activity yields no HDP deep-link URI. Later
     * events keep using whatever value was captured here.
     */
    private var deepLinkUrl: String? = null
    init {
        activityProvider.useForegroundActivity { activity ->
            deepLinkUrl = activity.getHdpDeepLinkUri()?.toString()
        }
    }

    /**
     * Sends the new-construction community page view with two fixed custom variables. It adds the
     * community's plid only when the community domain part has finished loading successfully.
     */
    override fun trackCdpPageView(propertyDomain: PropertyDomain?) {
        reUiAnalytics.trackPageView(
            pageName = "/CommunityDetails/NewConstruction",
            customVariableMap = mutableMapOf<CustomVariable, String>(
                CustomVariable.PROPERTY_TYPE to PROPERTY_TYPE_FOR_SALE,
                CustomVariable.LISTING_TYPE to LISTING_TYPE_NEW_CONSTRUCTION_COMMUNITY
            ).also { cvs ->
                val result = propertyDomain?.domainPartResults[CommunityDomain::class.defaultIdentifier()]
                // Exhaustive over the result states plus a missing entry. Loading, Error, an
                // absent key and a Success whose part is not a CommunityDomain all yield null.
                val communityDomain = when (result) {
                    is DomainPartResult.Success -> result.domainPart as? CommunityDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
                // Example: a loaded community with plid 123 adds RENTAL_PROVIDER_LISTING_ID =
                // "123", giving three entries. Without a plid the map keeps only PROPERTY_TYPE and
                // LISTING_TYPE.
                communityDomain?.plid?.let { plid ->
                    cvs[CustomVariable.RENTAL_PROVIDER_LISTING_ID] = plid.toString()
                }
            }
        )
    }

    override fun trackPageView(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>,
        referralUrl: String?
    ) {
        // With propertyDomain missing, nothing is tracked (no page view, clickstream or Adjust
        // event); only an error is logged.
        if (homeMapItem == null || propertyDomain == null) {
            ZLog.error("Unable to trackPageView; homeMapItem and/or propertyDomain are null")
            return
        }

        // Sticky parameters and the property block are both computed here from the same item and
        // domain, and then passed to the private overload, which does the actual sending.
        trackPageView(
            homeMapItem = homeMapItem,
            propertyTags = propertyTags,
            stickyParams = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem, propertyDomain
            ),
            propertyInfo = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = referralUrl
        )
    }

    /**
     * Sends three things in order: the clickstream is built first so it can be attached to the HDP
     * page view, and the Adjust page view goes out after it.
     */
    private fun trackPageView(
        homeMapItem: HomeMapItem,
        propertyTags: List<String>?,
        stickyParams: Map<CustomVariable, String>,
        propertyInfo: PropertyInformation?,
        referralUrl: String?
    ) {
        val clickstream = ClickstreamUtil.createNewLaneEventHdpPageView(
            propertyInformation = propertyInfo,
            referralUrl = referralUrl,
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags),
            homeMapItem = homeMapItem
        )

        // The sticky map is copied into a mutable map before it is handed over, so the builder's
        // result is not the object passed on. When the item has no keystone event, an empty
        // builder is sent in its place.
        reUiAnalytics.trackHdpPageView(
            pageName = homeMapItem.analyticsPageName,
            customDimensions = stickyParams.toMutableMap(),
            keystoneEvent = homeMapItem.getHdpKeystoneEventWithPropertyInfo()
                ?: KeystoneEvent.KeystoneEventBuilder(),
            newLane = clickstream
        )

        // Uses the same page name as the HDP page view, together with the listing's zip code, so
        // the two page views describe the same screen.
        zillowAnalytics.trackAdjustPageView(homeMapItem.analyticsPageName, homeMapItem.zipCode)
    }

    /**
     * The caller supplies the property block here, unlike most methods in this class, which build
     * it themselves from the item and domain.
     */
    override fun trackShareStarted(propertyInfo: PropertyInformation, homeMapItem: HomeMapItem) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.SHARE_HOME_STARTED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.SHARE_HOME_STARTED.getBlock(),
            semanticInfo = SemanticInfo.SHARE_HOME_STARTED.getBlock(),
            propertyInformation = propertyInfo
        )
        reUiAnalytics.trackExposedShare(
            homeMapItem.getAnalyticsCustomDimensions(true),
            clickstream
        )
    }

    /**
     * Like the map and MLS-media clicks below, this event is assembled from matching envelope,
     * trigger and semantic blocks plus the built property block and tag block. It is sent as a
     * plain event.
     */
    override fun trackHDPOverflowMenuClicked(
        mappableItem: MappableItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>
    ) {
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.HDP_CLICK_ON_OVERFLOW_MENU.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.HDP_CLICK_ON_OVERFLOW_MENU.getBlock(),
            semanticInfo = SemanticInfo.HDP_CLICK_ON_OVERFLOW_MENU.getBlock(),
            propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackHDPClickOnMap(
        mappableItem: MappableItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>
    ) {
        // The envelope and trigger blocks are the same for every HDP variant; only the semantic
        // block depends on the variant.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.HDP_CLICK_ON_MAP.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.HDP_CLICK_ON_MAP.getBlock(),
            semanticInfo = when(propertyDomain?.hdpVariant) {
                // Only the showcase for-sale variant gets the showcase semantic block. A null
                // propertyDomain, or any other variant, falls to the default HDP map click.
                HdpVariant.ForSaleShowcaseHDP -> SemanticInfo.SHOWCASE_HDP_CLICK_ON_MAP
                else -> SemanticInfo.HDP_CLICK_ON_MAP
            }.getBlock(),
            propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackHDPClickOnMLSMedia(
        mappableItem: MappableItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>
    ) {
        // Sent with the same blocks as the map click, but without any variant check.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.HDP_CLICK_ON_MLS_MEDIA.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.HDP_CLICK_ON_MLS_MEDIA.getBlock(),
            semanticInfo = SemanticInfo.HDP_CLICK_ON_MLS_MEDIA.getBlock(),
            propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackHideHomeToastClick(
        homeMapItem: HomeMapItem,
        referralUrl: String,
        propertyDomain: PropertyDomain?
    ) {
        // The hide and unhide events take a non-null referral URL from the caller rather than
        // using the captured deep link.
        val clickstream: Clickstream = ClickstreamUtil.createNewLaneEventClickHiddenHomeToast(
            propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = referralUrl
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackOnHideUndoClicked(
        homeMapItem: HomeMapItem,
        referralUrl: String,
        propertyDomain: PropertyDomain?
    ) {
        // Counterpart to the hide-toast click, built from the same property block and referral
        // URL, so the two events can be matched.
        val clickstream = ClickstreamUtil.createNewLaneEventUnhideHomeToast(
            propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = referralUrl,
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackViewFinanceChip(
        homeMapItem: HomeMapItem,
        referralUrl: String?,
        propertyDomain: PropertyDomain?,
        affordabilityEstimate: AffordabilityEstimate?
    ) {
        // The financing block is derived from the listing's HDP sale status and the affordability
        // estimate. A null estimate is passed through unchanged to the financing use case.
        val clickstream = ClickstreamUtil.createNewLaneEventViewFinanceChip(
            propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            financingCTA = getClickstreamFinancingCTAUseCase.getFinancingBlock(
                homeMapItem.saleStatusForHDP, affordabilityEstimate
            ),
            referralUrl = referralUrl
        )

        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Tracked as a click on the finance chip, with the tooltip's referral URL.
     */
    override fun trackClickTooltipFinanceChip(
        homeMapItem: HomeMapItem,
        referralUrl: String?,
        propertyDomain: PropertyDomain?,
        affordabilityEstimate: AffordabilityEstimate?
    ) {
        // Uses the same financing block inputs as the chip view, so the view and click events
        // describe the same financing offer.
        val clickstream = ClickstreamUtil.createNewLaneEventClickFinanceChip(
            propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            financingCTA = getClickstreamFinancingCTAUseCase.getFinancingBlock(
                homeMapItem.saleStatusForHDP, affordabilityEstimate
            ),
            referralUrl = referralUrl
        )

        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Tracked as a click on the finance chip, with the payment type as the referral URL, whether
     * the tooltip sits in the banner or in its header.
     */
    override fun trackClickTooltipPersonalizedPaymentBanner(
        mappItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        estimate: AffordabilityEstimate?,
        paymentType: String?,
        fromHeaderContent: Boolean,
    ) {
        // The call is positional, and the target takes the referral URL second and propertyDomain
        // third, so paymentType lands in the referral slot. Changing this argument order would
        // mislabel the event fields. fromHeaderContent does not affect the event.
        trackClickTooltipFinanceChip(mappItem, paymentType, propertyDomain, estimate)
    }

    /**
     * The only event method here that requires a non-null propertyDomain and a non-null referral
     * URL from the caller.
     */
    override fun trackChipScrolled(
        homeMapItem: HomeMapItem,
        referralUrl: String,
        propertyDomain: PropertyDomain
    ) {
        val clickstream = ClickstreamUtil.createNewLaneEventDataViewScrolled(
            propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = referralUrl
        )

        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackAddOpenHouseToCalendar(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?
    ): Clickstream {
        // Uses the captured deep link as the referral URL, which is null if none was found at
        // construction.
        val clickstream = ClickstreamUtil.createNewLaneEventAddOpenHouseToCal(
            propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = deepLinkUrl
        )

        reUiAnalytics.trackEvent(clickstream)
        // Returns the same clickstream that was just tracked, so the caller can reuse the exact
        // event data.
        return clickstream
    }

    override fun trackUAWebPageView(screenName: String, customVariablesRawJson: String?) {
        // An empty screen name logs an error and returns before the JSON is parsed or anything is
        // tracked.
        if (screenName.isNullOrEmpty()) {
            ZLog.error("Unable to trackUAWebPageView; screenName is null or empty")
            return
        }

        // Raw JSON from the web page is turned into a custom-variable map by the injected use
        // case; a null input is handed to that use case as is.
        val customVariables = getCustomVarsFromJsonUseCase.getCustomVariablesMap(customVariablesRawJson)

        // Sent through the general analytics interface rather than the UI one, with null as the
        // third argument.
        zillowAnalytics.trackPageView(screenName, customVariables, null)

        // A substring match, so a screen name such as "/editing/HomeFactsUpdated/done" also fires
        // the Adjust edited-home-facts event after the page view.
        if (screenName.contains("editing/HomeFactsUpdated"))
            zillowAnalytics.trackAdjustEvent(AdjustEventKey.ADJUST_EDITED_HOME_FACTS)
    }

    /**
     * Pure delegation with no listing data; the callee decides what is sent.
     */
    override fun trackComscoreRentalHdpPageView() {
        zillowAnalytics.notifyComscoreRentalsHDPPageView()
    }

    override fun trackDescriptionExpansionChanged(
        isExpanded: Boolean,
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?
    ) {
        // Expanding and collapsing both send this one event type, with isExpanded telling them
        // apart and the captured deep link as the referral URL.
        val clickstream = ClickstreamUtil.createNewLaneEventHdpDescriptionExpansionChanged(
            isExpanded = isExpanded,
            propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = deepLinkUrl
        )

        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackFactsAndFeaturesExpansionChanged(
        isExpanded: Boolean,
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?
    ) {
        // Mirrors the description-expansion event for the facts and features section, using the
        // same referral URL source.
        val clickstream = ClickstreamUtil.createNewLaneEventHdpFactsAndFeaturesExpansionChanged(
            isExpanded = isExpanded,
            propertyInformation = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            referralUrl = deepLinkUrl
        )

        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackCtaBottomSheetImpression(
        mappableItem: MappableItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>
    ) {
        // The impression and dismissal events differ only in their envelope, trigger and semantic
        // blocks; both carry the built property block and tag block.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.CTA_BOTTOM_SHEET_IMPRESSION.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_IMPRESSION.getBlock(),
            semanticInfo = SemanticInfo.RE_CTA_BOTTOM_SHEET_IMPRESSION.getBlock(),
            propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    override fun trackCtaBottomSheetDismissed(
        mappableItem: MappableItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>
    ) {
        // Sent with the same property and tag blocks as the impression, so the two events can be
        // paired per listing.
        val clickstream = ClickstreamUtil.getNewLane(
            envelopeInfo = EnvelopeInfo.CTA_BOTTOM_SHEET_DISMISSED.block,
            clickstreamTriggerInfo = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_DISMISSED.getBlock(),
            semanticInfo = SemanticInfo.RE_CTA_BOTTOM_SHEET_DISMISSED.getBlock(),
            propertyInformation = propertyInfoBuilder.getBlock(mappableItem, propertyDomain),
            propertyTags = PropertyTagInfo.getBlockFromList(propertyTags)
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * These five methods pass the activity straight to the UI analytics interface, one callee per
     * listing kind and open or close action, with no clickstream attached.
     */
    override fun trackApptentiveHdpClosedForSale(activity: Activity) {
        reUiAnalytics.trackApptentiveCloseHDPForSale(activity)
    }

    override fun trackApptentiveHdpClosedForRent(activity: Activity) {
        reUiAnalytics.trackApptentiveCloseHDPForRent(activity)
    }

    override fun trackApptentiveHdpOpenForSale(activity: Activity) {
        reUiAnalytics.trackViewedHDPForSale(activity)
    }

    override fun trackApptentiveHdpOpenFSBO(activity: Activity) {
        reUiAnalytics.trackViewedHDPFSBO(activity)
    }

    override fun trackApptentiveHdpOpenForRent(activity: Activity) {
        reUiAnalytics.trackViewedHDPForRent(activity)
    }

    override fun trackRichMediaClickedForComposeHdpMediaGallery(mappableItem: MappableItem) {
        // The property block is built directly from the item here, not by the injected builder. If
        // it comes back null, the method returns and no event is sent.
        val clickstreamEventBlock = PropertyInfo.getBlock(mappableItem) ?: return
        // Tags come from the mappable item itself, and the semantic block is fixed to entering
        // rich media from the 3D upsell in the media stream.
        val clickstream = ClickstreamUtil.createNewLaneEventRichMediaEntryClicked(
            propertyInformation = clickstreamEventBlock,
            propertyTags = PropertyTagInfo.getBlockFromMappableItem(mappableItem),
            semanticInfo = SemanticInfo.ENTER_RICH_MEDIA_FROM_MEDIA_STREAM_3D_UPSELL
        )
        reUiAnalytics.trackEvent(clickstream)
    }

    /**
     * Fixed values written into the community page view's property-type and listing-type custom
     * variables.
     */
    companion object {
        private const val PROPERTY_TYPE_FOR_SALE = "For Sale"
        private const val LISTING_TYPE_NEW_CONSTRUCTION_COMMUNITY = "New Construction Community"
    }
}
