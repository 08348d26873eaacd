/*
 * Forwards web-view analytics events to the analytics interface, adding home-specific parameters.
 * Each public overload turns the raw custom-variable JSON into a mutable index-keyed map, adds
 * sticky parameters built from the home item plus either a PropertyDomain or a HomeDetailsData,
 * and then calls one shared helper. The helper always records a generic event, then picks extra
 * tracking calls from the category string. Contact events are split further by action and by the
 * home's sale status.
 */
package com.galvedex.android.hdp.webview.impl

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.analytics.GetCustomVarsFromJsonUseCase
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.webview.domain.UAWebViewEventTracker
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import java.util.Locale

class UAWebViewEventTrackerUseCase(
    private val fragmentActivity: FragmentActivity,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val getCustomVarsFromJsonUseCase: GetCustomVarsFromJsonUseCase,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
) : UAWebViewEventTracker {
    override fun trackUAWebviewEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesRawJson: String?,
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?
    ) {
        // A null result from getCustomVariablesMap stays null through toMutableMap, which skips
        // the sticky parameters and sends a null map on.
        val customVariablesMap = getCustomVarsFromJsonUseCase
            .getCustomVariablesMap(customVariablesRawJson)?.toMutableMap()

        customVariablesMap?.let { map ->
            hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(homeMapItem, propertyDomain)
                .forEach {
                    // put replaces an existing entry, so a sticky parameter overrides a parsed
                    // variable with the same index: a parsed 5→"a" plus a sticky "b" at index 5
                    // leaves 5→"b".
                    map.put(it.key.googleIndex, it.value)
                }
        }
        trackUAWebViewEventHelper(category, action, label, value, customVariablesMap, homeMapItem)
    }

    /**
     * Same flow as the overload above; only the source of the sticky parameters differs.
     */
    override fun trackUAWebviewEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesRawJson: String?,
        homeMapItem: HomeMapItem?,
        homeDetailsData: HomeDetailsData?
    ) {
        val customVariablesMap = getCustomVarsFromJsonUseCase
            .getCustomVariablesMap(customVariablesRawJson)?.toMutableMap()

        customVariablesMap?.let { map ->
            hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(homeMapItem, homeDetailsData)
                .forEach {
                    map.put(it.key.googleIndex, it.value)
                }
        }
        trackUAWebViewEventHelper(category, action, label, value, customVariablesMap, homeMapItem)
    }

    private fun trackUAWebViewEventHelper(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesMap: Map<Int, String>?,
        homeMapItem: HomeMapItem?,
    ) {
        // The generic event is sent first for every category. A null category or action becomes an
        // empty string, a null label is passed through, and the value is widened to Long.
        zillowAnalytics.trackEvent(category.orEmpty(), action.orEmpty(), label, value.toLong(), customVariablesMap, null)
        // Categories match exactly and are case-sensitive; a null or unmatched category falls to
        // the else branch, which only checks the label.
        when (category) {
            "Claim Home" -> {
                zillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_CLAIMED_HOME)
                zillowAnalytics.trackClaimedNFSHome(fragmentActivity)
            }
            "EditHomeFacts" -> {
                zillowAnalytics.trackEditedHomeFacts(fragmentActivity)
            }
            "Contact-Agent" -> {
                if (isAgentContactFromProfilePage(action, label)) {
                    zillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_AGENT_PROFILE_CONTACT_EMAIL)
                    zillowAnalytics.trackApptentiveEmailSubmitAgentFromProfile(fragmentActivity)
                }
            }
            "Mortgages" -> {
                // Only a completed long-form submit with a purchase contact type adds the submit
                // event; other Mortgages events get just the generic one.
                if (isZgmiSubmitEvent(action, label)) {
                    zillowAnalytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_ZGMI_SUBMIT)
                }
            }
            "contact" -> trackContactAnalytics(homeMapItem, customVariablesMap, action, label)
            else -> {
                if (isPricingToolEvent(label)) {
                    zillowAnalytics.trackOpenedPricingTool(fragmentActivity)
                }
            }
        }
    }

    private fun trackContactAnalytics(
        homeMapItem: HomeMapItem?,
        customVariablesMap: Map<Int, String>?,
        action: String?,
        label: String?
    ) {
        // These are null when the home item or the map is missing, or when the map has no entry at
        // that index; the tracking calls still run with the nulls.
        val saleStatus = homeMapItem?.saleStatus
        val zipCode = homeMapItem?.zipCode
        // fetching contact id from customVariablesMap
        val contactId = customVariablesMap?.get(83)

        // Actions other than "email" and "call" add no contact tracking.
        when (action) {
            "email" -> trackEmailSubmitAnalytics(saleStatus, zipCode, contactId, label)
            "call" -> trackPhoneCallAnalytics(saleStatus, zipCode, contactId, label)
        }
    }

    private fun trackEmailSubmitAnalytics(
        saleStatus: SaleStatus?,
        zipCode: String?,
        contactId: String?,
        label: String?
    ) {
        // Only the for-sale call receives contactId; a null or other sale status skips this step,
        // but the label check below still runs.
        when (saleStatus) {
            SaleStatus.FOR_SALE -> zillowAnalytics.trackEmailSubmitForSaleHdp(fragmentActivity, zipCode, contactId)
            SaleStatus.RENTAL -> zillowAnalytics.trackEmailSubmitForRentHdp(fragmentActivity, zipCode)
            SaleStatus.ZESTIMATE -> zillowAnalytics.trackEmailSubmitNotForSale(fragmentActivity)
            else -> {}
        }
        // This check does not depend on the sale status, so a RENTAL home labelled
        // "rentalbuilding" records both the for-rent HDP and the BDP email submit.
        if (label == "rentalbuilding") {
            zillowAnalytics.trackEmailSubmitForRentBdp(fragmentActivity, zipCode)
        }
    }

    private fun trackPhoneCallAnalytics(
        saleStatus: SaleStatus?,
        zipCode: String?,
        contactId: String?,
        label: String?
    ) {
        when (saleStatus) {
            SaleStatus.FOR_SALE -> zillowAnalytics.trackPhoneCallForSaleHdp(fragmentActivity, zipCode, contactId)
            SaleStatus.RENTAL -> zillowAnalytics.trackPhoneCallForRentHdp(fragmentActivity, zipCode)
            SaleStatus.ZESTIMATE -> zillowAnalytics.trackPhoneCallNotForSale(fragmentActivity)
            else -> {}
        }
        if (label == "rentalbuilding") {
            zillowAnalytics.trackPhoneCallForRentBdp(fragmentActivity, zipCode)
        }
    }

    private fun isAgentContactFromProfilePage(action: String?, label: String?): Boolean {
        if (action == "Form Submit") {
            label?.let {
                // Lowercased with the default locale, so "Agent Profile Page" matches, but only
                // when the action is exactly "Form Submit".
                if (label.lowercase(Locale.getDefault()).contains("profile")) {
                    return true
                }
            }
        }
        return false
    }

    private fun isPricingToolEvent(label: String?): Boolean {
        label?.let {
            // Case-insensitive substring match: "Price This Home now" matches.
            if (label.lowercase(Locale.getDefault()).contains("price this home")) {
                return true
            }
        }
        return false
    }

    private fun isZgmiSubmitEvent(action: String?, label: String?): Boolean {
        // The label must contain this exact JSON fragment with no spaces, so "contactType":
        // "purchase" with a space after the colon does not match.
        return action != null && label != null && action == "longform:completed" &&
            label.contains("\"contactType\":\"purchase\"")
    }
}
