package com.galvedex.android.bdp.analytics

import android.app.Activity

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Interface to log analytics events from the BDP
 *
 */
interface BdpAnalyticsUseCase {

    /**
     * HDP view pager page view
     */
    fun trackBdpPageView(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)

    /**
     * HDP unit view page view
     */
    fun trackBdpUnitPageView(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)

    /**
     * HDP map impression event
     *
     * @param mappableItem
     */
    fun trackBdpMapView(mappableItem: MappableItem?)

    /**
     * Track bdp instant tour click event
     *
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     * @param referralUrl classic referral URL
     */
    fun trackInstantTourClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    /**
     * Track bdp tour reschedule click event
     *
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     * @param referralUrl classic referral URL
     */
    fun trackInstantTourRescheduleClickEvent(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        referralUrl: String?
    )

    /**
     * Track bdp message click event
     *
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     * @param referralUrl classic referral URL
     */
    fun trackMessageClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    /**
     * Track bdp phone click event
     *
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     * @param referralUrl classic referral URL
     */
    fun trackPhoneCallClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    /**
     * Track bdp tour click event
     *
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     */
    fun trackTourClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    /**
     * Track bdp Request to apply click event
     *
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     * @param referralUrl classic referral URL
     */
    fun trackRequestToApplyClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    /**
     * Track bdp unit application status click event ("apply online")
     *
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     * @param referralUrl classic referral URL
     */
    fun trackApplyNowClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?, referralUrl: String?)

    /**
     * Track bdp universal save click event
     *
     * @param propertyDomain [PropertyDomain]
     */
    fun trackBdpSaveEvent(propertyDomain: PropertyDomain?)

    /**
     * Track bdp universal share complete event
     *
     * @param app
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     */
    fun trackBdpShareCompleteEvent(
        app: String?,
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        activity: Activity
    )

    /**
     * Track bdp universal share open event
     *
     * @param mappableItem [MappableItem]
     * @param propertyDomain [PropertyDomain]
     */
    fun trackBdpShareOpenEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)

    /**
     * Track UDP cost and fees impression event
     *
     * @param propertyDomain [PropertyDomain]
     */
    fun trackUdpCostsAndFeesImpressionEvent(propertyDomain: PropertyDomain?)

    /**
     * Track UDP cost and fees unit select event
     *
     * @param propertyDomain [PropertyDomain]
     */
    fun trackUdpCostsAndFeesUnitSelectEvent(propertyDomain: PropertyDomain?)

    /**
     * Track 3D tour webview click event.
     *
     * @param totalCount - Total number of webviews.
     * @param index - Current index of webview.
     * @param mappableItem - [MappableItem]
     * @param propertyDomain - [PropertyDomain]
     */
    fun track3dTourWebviewClickEvent(
        totalCount: Int,
        index: Int,
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?
    )

    /**
     * Tracks the click event on the third party cta button.
     *
     * @param mappableItem - [MappableItem]
     * @param propertyDomain - [PropertyDomain]
     */
    fun trackThirdParty3dTourClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)

    /**
     * Tracks the click event for third party tour tile.
     *
     * @param mappableItem - [MappableItem]
     * @param propertyDomain - [PropertyDomain]
     */
    fun trackThirdPartyTourTileClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)

    /**
     * Track the ask questions web view click event
     *
     * @param mappableItem
     * @param propertyDomain
     */
    fun trackAskQuestionWebClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)

    /**
     * Track unit clicks in UDP
     *
     * @param propertyDomain
     */
    fun trackUnitClickEvent(propertyDomain: PropertyDomain?)

    /**
     * Track the PPC link click event. It takes the item and the property, like the third party and
     * ask question clicks. Unlike the message, phone, tour and apply clicks, it takes no referral
     * URL.
     */
    fun trackPpcLinkClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)

    /**
     * Track when user clicks a chip in the unit picker
     *
     * @param propertyDomain
     */
    fun trackUnitPickerChipClickEvent(propertyDomain: PropertyDomain?)

    /**
     * Track user clicks "Apply Online" in the unit picker
     *
     * @param propertyDomain
     */
    fun trackApplyWebClickEvent(mappableItem: MappableItem?, propertyDomain: PropertyDomain?)
}
