/*
 * Declares navigation actions that open app screens from a given activity, such as policy pages,
 * search results, home or building details, messages and saved lists. Some actions require a
 * FragmentActivity, while others accept any Activity.
 */
package com.galvedex.android.ui.base.util

import android.app.Activity

import androidx.fragment.app.FragmentActivity

interface ActivityNavigatorUtil {
    fun openTermsOfService(activity: FragmentActivity, title: String?, fromYourZillow: Boolean)
    fun openPrivacyPortal(activity: FragmentActivity)
    fun openPrivacyPolicy(activity: FragmentActivity)
    fun openOffersAndClosingsMore(activity: Activity)
    fun openRealEstateLicenses(activity: FragmentActivity)
    fun openSearchResults(activity: Activity)
    fun openHomeDetails(activity: Activity, zpid: Int)
    /**
     * This overload also takes an ssid and a url along with the zpid.
     */
    fun openHomeDetails(activity: Activity, zpid: Int, ssid: String, url: String)
    fun openBuildingDetails(activity: Activity, lotId: String)
    fun openMessages(activity: Activity, conversationId: String?, listingAlias: String?)
    fun openContactedRentals(activity: Activity, isBackToSearchMap: Boolean)
    fun openHiddenHomes(activity: FragmentActivity)
    /**
     * The more menu's openers; the menu's fragment may already be gone, so the activity may be null.
     */
    fun openFindAnAgent(activity: Activity?)
    fun openSellingOptions(activity: Activity?)
    fun openRecentlyViewed(activity: Activity?)
    fun openPreApproved(activity: Activity?)
    fun openShopRates(activity: Activity?)
    fun openPaymentCalculator(activity: Activity?)
    fun openAffordabilityCalculator(activity: Activity?)
    fun openRefinanceCalculator(activity: Activity?)
    fun openMarketTrends(activity: Activity?)
    fun openPAApp(activity: Activity?)
}
