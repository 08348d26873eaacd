/*
 * Declares the analytics calls made from the property detail screen, covering taps, section
 * expansions, page views, sharing, hiding and undo, finance-chip and tooltip events, and
 * bottom-sheet events, plus Apptentive and Comscore calls. Most methods receive the listing as a
 * MappableItem or HomeMapItem with an optional PropertyDomain. Some also take a tag list, a
 * referral URL or an affordability estimate. Only trackAddOpenHouseToCalendar returns a value;
 * every other method returns Unit.
 */
package com.galvedex.android.hdp.analytics

import android.app.Activity
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

interface HdpAnalyticsUseCase {
    fun trackHDPClickOnMLSMedia(mappableItem: MappableItem, propertyDomain: PropertyDomain?, propertyTags: List<String>)
    fun trackHDPClickOnMap(mappableItem: MappableItem, propertyDomain: PropertyDomain?, propertyTags: List<String>)
    fun trackFactsAndFeaturesExpansionChanged(
        isExpanded: Boolean,
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?
    )

    fun trackDescriptionExpansionChanged(
        isExpanded: Boolean,
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?
    )

    /**
     * referralUrl is nullable here, but the hide, undo and chip-scroll calls require it.
     */
    fun trackPageView(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>,
        referralUrl: String?
    )
    fun trackCdpPageView(
        propertyDomain: PropertyDomain?
    )

    fun trackShareStarted(propertyInfo: PropertyInformation, homeMapItem: HomeMapItem)

    fun trackOnHideUndoClicked(
        homeMapItem: HomeMapItem,
        referralUrl: String,
        propertyDomain: PropertyDomain?
    )

    fun trackHideHomeToastClick(
        homeMapItem: HomeMapItem,
        referralUrl: String,
        propertyDomain: PropertyDomain?
    )
    /**
     * The five Apptentive calls each match one listing state named in the method and each need the
     * current Activity.
     */
    fun trackApptentiveHdpOpenForSale(activity: Activity)
    fun trackApptentiveHdpClosedForSale(activity: Activity)
    fun trackApptentiveHdpOpenForRent(activity: Activity)
    fun trackApptentiveHdpClosedForRent(activity: Activity)
    fun trackApptentiveHdpOpenFSBO(activity: Activity)

    fun trackComscoreRentalHdpPageView()

    /**
     * This is the only method here that requires a non-null PropertyDomain.
     */
    fun trackChipScrolled(
        homeMapItem: HomeMapItem,
        referralUrl: String,
        propertyDomain: PropertyDomain
    )

    /**
     * Returns a Clickstream to the caller instead of Unit.
     */
    fun trackAddOpenHouseToCalendar(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain?): Clickstream

    /**
     * Takes a screen name and an optional raw JSON string of custom variables instead of a
     * listing.
     */
    fun trackUAWebPageView(screenName: String, customVariablesRawJson: String?)

    /**
     * Every parameter after homeMapItem is nullable, so the call must accept a missing referral
     * URL, domain or estimate.
     */
    fun trackViewFinanceChip(homeMapItem: HomeMapItem, referralUrl: String?, propertyDomain: PropertyDomain?, affordabilityEstimate: AffordabilityEstimate?)

    /**
     * A tap on the finance chip's tooltip; affordabilityEstimate may be null.
     */
    fun trackClickTooltipFinanceChip(homeMapItem: HomeMapItem, referralUrl: String?, propertyDomain: PropertyDomain?, affordabilityEstimate: AffordabilityEstimate?)

    /**
     * A tap on, or the dismissal of, the personalized payment banner's tooltip; paymentType is
     * reported as the referral URL.
     */
    fun trackClickTooltipPersonalizedPaymentBanner(
        mappItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        estimate: AffordabilityEstimate?,
        paymentType: String?,
        fromHeaderContent: Boolean,
    )

    fun trackRichMediaClickedForComposeHdpMediaGallery(mappableItem: MappableItem)

    /**
     * This call and the two bottom-sheet calls below use the same MappableItem, optional
     * PropertyDomain and tag list signature as the click calls at the top.
     */
    fun trackHDPOverflowMenuClicked(mappableItem: MappableItem, propertyDomain: PropertyDomain?, propertyTags: List<String>)

    fun trackCtaBottomSheetImpression(mappableItem: MappableItem, propertyDomain: PropertyDomain?, propertyTags: List<String>)

    fun trackCtaBottomSheetDismissed(mappableItem: MappableItem, propertyDomain: PropertyDomain?, propertyTags: List<String>)
}
